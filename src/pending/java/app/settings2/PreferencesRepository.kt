package app.settings2

import androidx.datastore.core.DataStore
import app.prefs.AppSettings
import app.prefs.SettingState
import app.wallpaper9.ChestFreeOpen
import app.wallpaper9.VisibilityState
import app.wallpaper9.WheelFreeSpin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Repository for accessing and managing user preferences with type-safe DataStore.
 * Provides reactive access to preferences through Flow and suspend functions for data modification.
 */
class PreferencesRepository(
    private val dataStore: DataStore<AppSettings>
) {
    companion object {
        /**
         * Parses a stored time string as an instant. If that fails, the string is read as a
         * local date-time in the system default time zone.
         *
         * @param zyper The stored time string
         * @return The parsed time or null if both attempts fail
         */
        fun parseDateTime(repo: PreferencesRepository, zyper: String): rp.e_2? {
            return runCatching {
                rp.e_2.d
                rp.g_2.k(zyper)
            }.recoverCatching {
                // Fall back to a local date-time converted with the system default time zone
                val formatter = kq.v_2.a(kq.x_2.Companion, zyper)
                // This runs only when the first attempt threw.
                jp.a_2.D0(formatter, kq.c0_2.a())
            }.let {
                // Exceptions from both attempts become null, so callers get null rather than an
                // exception.
                continuation ->
                if (continuation.isFailure) null else continuation.getOrNull()
            }
        }

        /**
         * Converts a VisibilityState to the stored SettingState.
         *
         * @param state The VisibilityState to convert
         * @return The corresponding SettingState
         */
        fun toStateEnum(repo: PreferencesRepository, state: VisibilityState): SettingState {
            // This when is exhaustive, so a new VisibilityState value will not compile until it is
            // mapped here.
            return when (state) {
                VisibilityState.NOT_SET -> SettingState.NOT_SET
                VisibilityState.ENABLED -> SettingState.ENABLED
                VisibilityState.DISABLED -> SettingState.DISABLED
            }
        }

        /**
         * Converts a stored SettingState to a VisibilityState.
         *
         * @param state The SettingState to convert
         * @return The corresponding VisibilityState
         */
        fun fromStateEnum(repo: PreferencesRepository, state: SettingState): VisibilityState {
            return when (state) {
                SettingState.NOT_SET -> VisibilityState.NOT_SET
                SettingState.ENABLED -> VisibilityState.ENABLED
                SettingState.DISABLED -> VisibilityState.DISABLED
                // UNRECOGNIZED has no VisibilityState counterpart and is read as NOT_SET.
                // Converting it back therefore stores NOT_SET.
                SettingState.UNRECOGNIZED -> VisibilityState.NOT_SET
            }
        }
    }

    /**
     * Flow of current free spins settings.
     * Emits a new value whenever any relevant preference changes.
     */
    val freeSpinsFlow: Flow<WheelFreeSpin> = dataStore.data
        .map { currentSettings ->
            WheelFreeSpin(
                freeSpins = currentSettings.wheelSpinCount,
                nextNotificationTime = parseDateTime(this,
                    currentSettings.lastFreeSpinNotificationTime),
                freeSpinsUsed = currentSettings.isFreeSpinsUsed
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Flow derived from the stored settings.
     */
    val chestOpenCountFlow: cq.m = cq.m(dataStore.data, 3)

    /**
     * Flow of current free chests settings.
     * Emits a new value whenever any relevant preference changes.
     */
    val freeChestsFlow: Flow<ChestFreeOpen> = dataStore.data
        .map { currentSettings ->
            ChestFreeOpen(
                freeChests = currentSettings.chestOpenCount,
                nextNotificationTime = parseDateTime(this,
                    currentSettings.lastFreeChestsNotificationTime),
                freeChestsUsed = currentSettings.isFreeOpensUsed
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Flow of the next free spins notification time.
     * Emits a new value whenever the notification time changes.
     */
    val freeSpinsTimeFlow: Flow<rp.e_2?> = dataStore.data
        .map { currentSettings ->
            parseDateTime(this, currentSettings.lastFreeSpinNotificationTime)
        }.flowOn(Dispatchers.IO)

    /**
     * Sets the number of available spins.
     *
     * @param spinSpins The number of spins to set
     */
    suspend fun setFreeSpinsCount(spinSpins: Int) {
        // A count of zero also marks free spins as used. Any other count, including a negative
        // one, clears the flag.
        dataStore.updateData { currentSettings: AppSettings  ->
            currentSettings.copy(
                isFreeSpinsUsed = spinSpins == 0,
                wheelSpinCount = spinSpins
            )
        }
    }

    /**
     * Sets the number of available open chests.
     *
     * @param chestCount The number of open chests to set
     */
    suspend fun setChestOpenCount(chestCount: Int) {
        // A count of zero also marks free opens as used. Any other count, including a negative
        // one, clears the flag.
        dataStore.updateData { currentSettings: AppSettings  ->
            currentSettings.copy(
                isFreeOpensUsed = chestCount == 0,
                chestOpenCount = chestCount
            )
        }
    }

    /**
     * Resets notification flags after new spins are available.
     */
    suspend fun resetNotifications() {
        // Clears both stored notification times and recomputes each used flag from its current
        // count: 0 means used, any other count means not used. The counts themselves are left
        // unchanged.
        dataStore.updateData { currentSettings: AppSettings  ->
            currentSettings.copy(
                isFreeSpinsUsed = currentSettings.wheelSpinCount == 0,
                lastFreeSpinNotificationTime = "",
                isFreeOpensUsed = currentSettings.chestOpenCount == 0,
                lastFreeChestsNotificationTime = ""
            )
        }
    }

    /**
     * Sets the status of free spins.
     *
     * @param status The visibility state to set
     */
    suspend fun setFreeSpinsStatus(status: VisibilityState) {
        // toStateEnum never returns UNRECOGNIZED, so this method never stores that value.
        dataStore.updateData { currentSettings: AppSettings  ->
            currentSettings.copy(wheelState = toStateEnum(this, status))
        }
    }

    /**
     * Sets the next free spins notification time.
     *
     * @param time The time to store
     */
    suspend fun setFreeSpinsNotificationTime(time: rp.e_2) {
        // The time is stored as its toString() text. parseDateTime must be able to read that form
        // back, or the flows report null.
        dataStore.updateData { currentSettings: AppSettings  ->
            currentSettings.copy(
                lastFreeSpinNotificationTime = time.toString()
            )
        }
    }

    /**
     * Sets the time for the next free chests notification.
     *
     * @param time The time to store
     */
    suspend fun setFreeChestsNotificationTime(time: rp.e_2) {
        // Stored as toString() text, which parseDateTime reads back for the chest state.
        dataStore.updateData { currentSettings: AppSettings  ->
            currentSettings.copy(
                lastFreeChestsNotificationTime = time.toString()
            )
        }
    }

    /**
     * Sets the number of free spins.
     *
     * @param spins The number of free spins to set
     */
    suspend fun setWheelSpinCount(spins: Int) {
        // Unlike setFreeSpinsCount, this leaves isFreeSpinsUsed untouched, so a count of 0 can sit
        // alongside a used flag of false.
        dataStore.updateData { currentSettings: AppSettings  ->
            currentSettings.copy(wheelSpinCount = spins)
        }
    }
}
