@file:OptIn(ExperimentalTime::class)

package app.settings2

import rp.d
import androidx.datastore.core.DataStore
import app.prefs.AppSettings
import app.prefs.PrefsBuilder
import app.prefs.SettingState
import app.prefs.copy
import app.wallpaper9.AmethystBalance
import app.wallpaper9.AppPrefs
import app.wallpaper9.ArgbColor
import app.wallpaper9.ColorValue
import app.wallpaper9.FentaNixPrefs
import app.wallpaper9.FentanixState
import app.wallpaper9.WallpaperPaddingsPrefs
import app.wallpaper9.WallpaperTarget
import app.wallpaper9.WallpaperTarget2
import settings.AutochangerState
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import app.wallpaper9.ChestFreeOpen
import app.wallpaper9.VisibilityState
import app.wallpaper9.WheelFreeSpin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Repository for accessing and managing user preferences with type-safe DataStore.
 * Provides reactive access to preferences through Flow and suspend functions for data modification.
 */
class PreferencesRepository(
    val dataStore: DataStore<AppSettings>
) {
    /** The workers' form: the app's one settings store comes from the app's container. */
    constructor() : this(GlobalContext.get().get<DataStore<AppSettings>>())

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
                val formatter = kotlinx.datetime.LocalDateTime.parse(zyper)
                // This runs only when the first attempt threw.
                jp.a_2.D0(formatter, kotlinx.datetime.TimeZone.currentSystemDefault())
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
                count = currentSettings.wheelSpinCount,
                lastFreeSpinNotificationTime = parseDateTime(this,
                    currentSettings.lastFreeSpinNotificationTime),
                isFreeSpinsUsed = currentSettings.isFreeSpinsUsed,
                isEnable = fromStateEnum(this, currentSettings.shopTestState)
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Flow derived from the stored settings.
     */
    val chestOpenCountFlow: Flow<AmethystBalance> = dataStore.data.map { AmethystBalance(it.amethystCount) }

    /**
     * Flow of current free chests settings.
     * Emits a new value whenever any relevant preference changes.
     */
    val freeChestsFlow: Flow<ChestFreeOpen> = dataStore.data
        .map { currentSettings ->
            ChestFreeOpen(
                count = currentSettings.chestOpenCount,
                lastFreeChestsNotificationTime = parseDateTime(this,
                    currentSettings.lastFreeChestsNotificationTime),
                isFreeOpensUsed = currentSettings.isFreeOpensUsed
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

    /** Adds [count] amethysts to the stored balance (the count [chestOpenCountFlow] reads). */
    suspend fun addCrystals(count: Int) {
        dataStore.updateData { settings: AppSettings ->
            (settings.toBuilder() as PrefsBuilder).apply { setAmethystCount2(settings.amethystCount + count) }.build() as AppSettings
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

    /** The notification bar's stored status (its [SettingState], read as NOT_SET, ENABLED or DISABLED). */
    val toolbarSettings: Flow<ToolbarSettings> = dataStore.data
        .map { currentSettings -> ToolbarSettings(currentSettings.toolbarState) }
        .flowOn(Dispatchers.IO)

    /** Stores the notification bar's status; [status] is any enum named NOT_SET, ENABLED or DISABLED. */
    suspend fun setToolbarStatus(status: Enum<*>) {
        val state = SettingState.valueOf(status.name)
        dataStore.updateData { currentSettings: AppSettings -> currentSettings.copy(toolbarState = state) }
    }

    /** The stored settings as the app reads them (FlowOperator's mapping); a new value on every change. */
    val appPrefs: Flow<AppPrefs> = dataStore.data.map { toAppPrefs(it) }.flowOn(Dispatchers.IO)

    /** The auto changer's stored state, period, place and next change time. */
    val fentanixSettings: Flow<FentanixSettings> = appPrefs.map { prefs ->
        val fentaNix = prefs.fentaNixPrefs
        FentanixSettings(
            AutochangerState.valueOf(prefs.wallpaperChangerState.name),
            FentanixSchedule(fentaNix.selectedPlace, fentaNix.fentaNixPeriodHours, fentaNix.fentaNixSetupTime?.let(::toStdlibInstant)),
        )
    }

    /** The stored premium end time (the epoch when none) and no-ads purchase. */
    val purchaseSettings: Flow<PurchaseSettings> = appPrefs.map { prefs ->
        PurchaseSettings(toStdlibInstant(prefs.premiumEndTime ?: rp.e_2.fromEpochSeconds(0)), prefs.isNoAdsPurchased)
    }

    /** Stores the time of the auto changer's next change. */
    suspend fun setNextChangeTime(time: Instant) = withContext(Dispatchers.IO, ProtoUpdateDispatch(this, toDateTimeValue(time), 0))

    /** Stores the time the premium subscription runs until. */
    suspend fun setPremiumExpiration(time: Instant) = withContext(Dispatchers.IO, ProtoUpdateDispatch(this, toDateTimeValue(time), 4))

    /** Stores the time the last push was shown. */
    suspend fun setLastPushShowTime(time: Instant) = withContext(Dispatchers.IO, ProtoUpdateDispatch(this, toDateTimeValue(time), 3))

    /** [saveLastCompilationShownAt] for a kotlinx-datetime instant. */
    suspend fun saveLastCompilationShownAt(time: kotlinx.datetime.Instant) =
        saveLastCompilationShownAt(Instant.fromEpochSeconds(time.epochSeconds, time.nanosecondsOfSecond))

    /** Stores when today's compilation was last shown (read back as AppPrefs.lastTopUpdateDate). */
    suspend fun saveLastCompilationShownAt(time: Instant) {
        val value = toDateTimeValue(time).toString()
        withContext(Dispatchers.IO) {
            dataStore.updateData { settings ->
                (settings.toBuilder() as PrefsBuilder).apply { setLastTopsUpdateDate2(value) }.build() as AppSettings
            }
        }
    }

    /** The stored time the last push was shown, or null when none was. */
    suspend fun lastPushShowTime(): Instant? = appPrefs.first().lastPushShowTime?.let(::toStdlibInstant)

    /** Stores whether the no-ads product was bought. */
    suspend fun setNoAdsPurchased(purchased: Boolean) = FlagWriteJob(this, purchased).write(1)

    /** Stores whether the free chest opens are used up. */
    suspend fun setFreeOpensUsed(used: Boolean) = FlagWriteJob(this, used).write(3)

    /** Stores whether heavy (3D) wallpapers are shown. */
    suspend fun setHeavyWallpapersEnabled(enabled: Boolean) = FlagWriteJob(this, enabled).write(0)

    /** Stores whether pushes are allowed. */
    suspend fun setPushNotificationsState(state: VisibilityState) = ProtoWriteJob(this, state).writePushNotificationsAllowed()

    /** Stores whether the auto changer runs. */
    suspend fun setFentanixState(state: FentanixState) = ProtoWriteJob(this, VisibilityState.valueOf(state.name)).writeIsFentaNixEnabled()

    /** Stores whether the editor's showcase was passed (skipped or seen). */
    suspend fun setSkipShowcase(passed: Boolean) {
        dataStore.updateData { settings -> (settings.toBuilder() as PrefsBuilder).apply { setEditorShowcasePassed2(passed) }.build() as AppSettings }
    }

    private fun toStdlibInstant(time: rp.e_2): Instant = Instant.fromEpochSeconds(time.epochSeconds, time.nanosecondsOfSecond)

    private fun toDateTimeValue(time: Instant): kotlinx.datetime.Instant = kotlinx.datetime.Instant.fromEpochSeconds(time.epochSeconds, time.nanosecondsOfSecond)

    /** The app's view of [settings]: the same mapping as FlowOperator's settings branch. */
    private fun toAppPrefs(settings: AppSettings): AppPrefs {
        val target = when (settings.fentaNixPlace.ordinal) {
            1 -> WallpaperTarget.LOCK_SCREEN
            2 -> WallpaperTarget.BOTH
            else -> WallpaperTarget.HOME_SCREEN
        }
        // A stored period of 0 hours reads as 1.
        val periodHours = if (settings.fentaNixPeriodHours == 0) 1 else settings.fentaNixPeriodHours
        val fentaNixPrefs = FentaNixPrefs(target, periodHours, settings.fentaNixCategoriesList, parseDateTime(this, settings.fentaNixSetupTime))
        // With no user value the padding is 10 percent; an empty colour is the default one.
        val padding = settings.wallpaperPaddingsPercent
        val color: ColorValue = if (settings.wallpaperPaddingsColor.isEmpty()) WallpaperTarget2 else ArgbColor(Integer.parseInt(settings.wallpaperPaddingsColor))
        val paddings = WallpaperPaddingsPrefs(fromStateEnum(this, settings.wallpaperPaddingsEnabled), if (padding.hasUserValue()) padding.userValue else 10, color)
        return AppPrefs(
            settings.isLicenceAccepted, settings.isNotFirstAppLaunch, fromStateEnum(this, settings.toolbarState),
            parseDateTime(this, settings.lastTopsUpdateDate), parseDateTime(this, settings.lastEventSendTime), settings.sessionNumber,
            settings.isWallpaperHintWasShown, fromStateEnum(this, settings.isFentaNixEnabled), fentaNixPrefs,
            parseDateTime(this, settings.premiumEndTime), parseDateTime(this, settings.lastPushShowTime), fromStateEnum(this, settings.isPushNotificationsAllowed),
            settings.isNoAdsPurchased, settings.isFluidWallpaperHintWasShown, settings.isLowDeviceDialogShown,
            settings.is3DWallpapersEnabled, paddings, settings.editorShowcasePassed,
            fromStateEnum(this, settings.isEditorEnabled),
        )
    }
}
