package flags

import app.settings2.RemoteConfig

/** Whether the SDK's optional feature is on; off until the SDK's settings turn it on. */
object FeatureFlags {
    @JvmField
    @Volatile
    var enabled: Boolean = false
}

/** Debug-only behaviour of text input; off in a release build. */
object DebugFlags {
    @JvmField
    var isEnabled: Boolean = false
}

/** Set when a purchase is started before billing is ready, so it can be resumed once it is. */
object PurchaseFlags {
    @JvmField
    @Volatile
    var purchaseStarted: Boolean = false
}

/** Feature switches read from the remote config. */
object RemoteFlags {
    @JvmStatic
    fun isDynamicWallpapersEnabled(): Boolean = RemoteConfig.isInstallDynamicWallpaperEnabled()
}

/** A flag read once from [preferences]; [value] stays null until it is loaded. */
class FlagLoader(@JvmField val preferences: Source) {
    @JvmField
    @Volatile
    var value: Boolean? = null

    fun interface Source {
        suspend fun isEnabled(): Boolean?
    }
}
