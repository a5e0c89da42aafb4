package app.ui2

import androidx.compose.foundation.interaction.PressInteraction
import app.settings.CacheDependencies
import app.settings2.RemoteConfig
import app.settings2.WallpaperFileCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/* What app/ui2/SettingsSuspendLambda's steps read, under the names they use. */

/** A node that shows presses; [shouldDelayPress] is true inside a scrolling container. */
open class PressGestureNode(private val delayPress: Boolean = false) {
    @JvmField
    var pressInteraction: PressInteraction.Press? = null

    fun shouldDelayPress(): Boolean = delayPress
}

/** A node pressed by a key; [pressJob] is its running press, if any. */
open class KeyPressNode {
    @JvmField
    var pressJob: Job? = null
}

/** How long a press waits before it shows, in a scrolling container (the tap timeout). */
object PressDelays {
    @JvmField
    val tapDelay: Long = android.view.ViewConfiguration.getTapTimeout().toLong()
}

internal val CacheDependencies.remoteConfig: RemoteConfig
    get() = remoteConfigRepository

internal val CacheDependencies.deviceCache: WallpaperFileCache
    get() = deviceCacheRepository

/** Deletes the downloaded wallpaper files. */
internal suspend fun WallpaperFileCache.clearCache() = withContext(Dispatchers.IO) {
    WallpaperFileCache.getTempDir(this@clearCache).listFiles()?.forEach { it.deleteRecursively() }
    Unit
}

/** The bytes the downloaded wallpaper files take. */
internal suspend fun WallpaperFileCache.suspendDependencies(): Long = withContext(Dispatchers.IO) {
    WallpaperFileCache.getTempDir(this@suspendDependencies).walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
