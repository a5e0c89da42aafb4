package data

import android.app.Activity
import androidx.datastore.core.DataStore
import app.settings2.RemoteConfig
import java.io.File

/** Remote switches of the home screen's cards. */
object FeatureFlags {
    /** An interstitial before a dynamic wallpaper card opens. */
    @JvmStatic
    fun isDynamicCardAdEnabled(): Boolean = RemoteConfig.isInterstitialAdDynamicAllWallpaperEnabled()

    /** An interstitial before an interactive (fluid) wallpaper card opens. */
    @JvmStatic
    fun isInteractiveCardAdEnabled(): Boolean = RemoteConfig.isInterstitialAdMainScreenCardCompilationInteractiveEnabled()

    /** Whether fluid wallpapers are sold for amethysts. */
    @JvmStatic
    fun isFluidEnabled(): Boolean = RemoteConfig.isWallpaperInteractiveForAmethystsEnabled()
}

/** Downloaded files kept in one folder, one file a name. */
class FileCache(@JvmField val folder: File) {
    companion object {
        @JvmStatic
        fun directory(cache: FileCache): File = cache.folder.apply { mkdirs() }

        /** A file name safe for any file system: the name's last path part. */
        @JvmStatic
        fun fileName(cache: FileCache, name: String): String =
            name.substringAfterLast('/').substringBefore('?').ifEmpty { name.hashCode().toString() }
    }
}

/** Holds the store the remote config values are saved in. */
class RemoteConfigHolder(@JvmField val dataStore: DataStore<Any?>)

/** The activity that shows the splash screen. */
class SplashHost(@JvmField val activity: Activity)
