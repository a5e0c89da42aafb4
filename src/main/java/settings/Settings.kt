package settings

/** The remote config, as the settings read it. */
typealias RemoteConfigRepository = app.settings2.RemoteConfig

/** The saved preferences of the free chests and spins. */
typealias ChestsSettingsRepository = app.settings2.PreferencesRepository

/** The settings screen's state. */
typealias SettingsState = app.settings5.SettingsState

/** A key of the fluid wallpaper's config. */
enum class ConfigKey { USER_IMAGE_ENABLED }

/** One change of the fluid wallpaper's config: [key] takes [value]. */
data class ConfigChange(val key: ConfigKey, val value: Any?)

/** A switch shared by the app's parts; turned off for good once a part asks it. */
object Toggles {
    @JvmField
    @Volatile
    var enabled: Boolean = true
}

/** Whether the notification bar is shown: not chosen yet (the remote default decides), on or off. */
enum class ToolbarStatus { NOT_SET, ENABLED, DISABLED }

/** Whether the auto changer runs: not chosen yet, on or off. */
enum class AutochangerState { NOT_SET, ENABLED, DISABLED }

/** Whether a scheduled feature runs: not chosen yet, on or off. */
enum class Status { NOT_SET, ENABLED, DISABLED }

/** Which screens an automatic change sets: home, lock or both. */
enum class ScreenPlace { HOME, LOCK, BOTH }

/** When and where the auto changer sets its next wallpaper. */
data class AutoChangeSchedule(
    val screen: ScreenPlace,
    val periodHours: Int,
    val nextChangeTime: Long,
    /** The chosen category ids the changer picks from. */
    val items: List<String> = emptyList(),
) {
    /** The hours between two changes, as the schedule screen reads it. */
    val interval: Int get() = periodHours
}

/** The auto changer's saved settings. */
data class AutoChangeSettings(val status: Status, val schedule: AutoChangeSchedule)

/** The parts of the settings screen's state its view model changes by itself. */
data class SettingsUiState(val isSubscribed: Boolean = false)

/** Events of the settings screens. */
sealed interface SettingsEvent

/** Close the settings. */
data object CloseSettings : SettingsEvent

/** Open the theme screen. */
data object OpenTheme : SettingsEvent

/** Open the feedback screen. */
data object OpenFeedback : SettingsEvent

/** Open the about screen. */
data object OpenAbout : SettingsEvent

/** Open the settings. */
data object OpenSettings : SettingsEvent
