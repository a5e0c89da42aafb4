package app.wallpaper8

import android.app.WallpaperManager
import app.wallpaper9.DeviceInfo
import java.io.File
import java.io.InputStream
import kotlin.coroutines.cancellation.CancellationException
import wallpaper.WallpaperSource

/** Like runCatching, but a cancellation is thrown on instead of being caught. */
inline fun <T> runCatchingNonCancellation(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/** A device with a live wallpaper picker gets a non-HD wallpaper set from its source directly. */
val DeviceInfo.supportsDirectInstall: Boolean
    get() = isLiveWallpapersSupported

/** Sets the wallpaper from the source's media: its title is the file path or link. */
fun WallpaperManager.setWallpaperFromSource(source: WallpaperSource): Boolean {
    val path = source.title
    val stream: InputStream = if (File(path).exists()) File(path).inputStream() else java.net.URL(path).openStream()
    stream.use { setStream(it) }
    return true
}
