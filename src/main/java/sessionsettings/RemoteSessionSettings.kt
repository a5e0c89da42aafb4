package sessionsettings

import kotlinx.coroutines.flow.MutableStateFlow
import sessions.SessionSettingsSource

/**
 * The remote source of the sessions settings: the settings last fetched, kept in [settingsCache]
 * together with the time they were fetched ([timeProvider]'s clock).
 */
class RemoteSessionSettings(
    val settingsCache: SettingsCache = SettingsCache(),
    val timeProvider: TimeProvider = TimeProvider(),
) : SessionSettingsSource {

    override val sessionEnabled: Boolean?
        get() = settingsCache.configs.value.sessionsEnabled

    /** Whether the cached settings are older than their cache duration, or missing. */
    fun isSettingsStale(): Boolean {
        val configs = settingsCache.configs.value
        val updatedAt = configs.cacheUpdatedTime ?: return true
        val duration = (configs.cacheDurationSeconds ?: defaultCacheDuration) * 1000L
        return timeProvider.currentTime().millis - updatedAt >= duration
    }

    /** The cached settings. */
    class SettingsCache {
        val configs = MutableStateFlow(SessionConfig.defaults)

        suspend fun updateConfigs(configs: SessionConfig) {
            this.configs.value = configs
        }
    }

    /** The clock the cache time is read from. */
    class TimeProvider {
        fun currentTime(): Time = Time(System.currentTimeMillis())
    }

    /** A point in time, in milliseconds since the epoch. */
    data class Time(val millis: Long)

    companion object {
        /** How long fetched settings are used before they are fetched again: one day, in seconds. */
        const val defaultCacheDuration: Int = 24 * 60 * 60
    }
}
