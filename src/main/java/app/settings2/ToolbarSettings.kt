package app.settings2

import app.prefs.SettingState

/** The notification bar's settings: whether the user switched it on, off, or never chose. */
data class ToolbarSettings(val status: SettingState)
