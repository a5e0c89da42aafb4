package remoteconfig

/** The remote config value of [key], read as [T] (see [app.settings2.remoteConfigValue]). */
inline fun <reified T> remoteConfigValue(key: String): T = app.settings2.remoteConfigValue<T>(key)
