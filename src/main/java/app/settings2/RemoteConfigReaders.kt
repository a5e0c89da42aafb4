package app.settings2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Typed reads of one Firebase remote config key, for [RemoteConfig]'s accessors. */
internal object RemoteConfigReaders {
    fun parseBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    fun parseDouble(key: String): Double = FirebaseRemoteConfig.getInstance().getDouble(key)

    fun parseLong(key: String): Long = FirebaseRemoteConfig.getInstance().getLong(key)

    /** Appends the Kotlin name of [type] to [builder] and returns the text. */
    fun appendTypeName(type: Class<*>, builder: StringBuilder): String {
        builder.append(type.kotlin)
        return builder.toString()
    }
}
