package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Typed reads of Firebase Remote Config values, boxed for callers that pick the type at runtime. */
object RemoteConfigValues {
    @JvmStatic
    fun getBoolean(key: String): Any = FirebaseRemoteConfig.getInstance().getBoolean(key)

    @JvmStatic
    fun getLong(key: String): Any = FirebaseRemoteConfig.getInstance().getLong(key)

    @JvmStatic
    fun getDouble(key: String): Any = FirebaseRemoteConfig.getInstance().getDouble(key)

    /** The builder's text followed by the type's name, for errors about a wrongly typed key. */
    @JvmStatic
    fun appendType(type: Class<*>, builder: StringBuilder): String = builder.append(type.name).toString()
}
