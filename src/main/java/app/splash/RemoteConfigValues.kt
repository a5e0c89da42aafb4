package app.splash

import app.settings2.RemoteConfig

/** The remote config value of [key] as [T], under the name the splash startup reads it by. */
inline fun <reified T> RemoteConfig.getConfigValue(key: String): T = getValue(key)

/** Whether the remote config turns the screen mode on ("ScreenMode_Enabled"). */
fun RemoteConfig.isScreenModeEnabled(): Boolean = getValue("ScreenMode_Enabled")

/** The screen mode the remote config sets ("ScreenMode"), e.g. "all_screen". */
fun RemoteConfig.getScreenMode(): String = getValue("ScreenMode")
