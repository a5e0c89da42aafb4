package app.settings2

/**
 * The remote config value of [key], read as [T] (Boolean, Int, Long, Float, Double or String)
 * from Firebase Remote Config, which answers with the defaults set at start-up until it fetched.
 */
inline fun <reified T> remoteConfigValue(key: String): T {
    val config = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
    return when (T::class) {
        Boolean::class -> config.getBoolean(key)
        Int::class -> config.getLong(key).toInt()
        Long::class -> config.getLong(key)
        Float::class -> config.getDouble(key).toFloat()
        Double::class -> config.getDouble(key)
        String::class -> config.getString(key)
        else -> error("wrong config key $key with type ${T::class.java.name}")
    } as T
}
