package settingsintents

/** What the user does on a settings sub screen with a mode switch and one option. */
sealed interface SettingsIntent

/** Back: the screen closes. */
data object BackClicked : SettingsIntent

/** The mode switch was turned on or off. */
data class ModeChanged(val enabled: Boolean) : SettingsIntent

/** The option was turned on or off. */
data class OptionChanged(val enabled: Boolean) : SettingsIntent

/** Effect: the screen closes. */
data object CloseScreen
