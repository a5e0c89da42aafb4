package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Typed reads of one Firebase remote config key. */
object RemoteConfigValues {
    @JvmStatic
    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    @JvmStatic
    fun getLong(key: String): Long = FirebaseRemoteConfig.getInstance().getLong(key)

    @JvmStatic
    fun getDouble(key: String): Double = FirebaseRemoteConfig.getInstance().getDouble(key)

    @JvmStatic
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    /** Appends the Kotlin name of [type] to [builder] and returns the text (for "wrong config key" errors). */
    @JvmStatic
    fun describeType(type: Class<*>, builder: StringBuilder): String {
        builder.append(type.kotlin)
        return builder.toString()
    }
}
