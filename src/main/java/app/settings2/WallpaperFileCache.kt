package app.settings2

import android.content.Context
import app.progress.SchedulerProvider
import java.io.File

class WallpaperFileCache(
    val context: Context,
    private val wallpapersHttpClient: SchedulerProvider,
) {
    private val lazyContext = lazy { context }

    /** The cached copy of the file at [url], or null when it was not downloaded. */
    fun fetchWallpaperCache(url: String): File? =
        File(getTempDir(this), getFileName(this, url)).takeIf { it.exists() }

    companion object {

        fun getTempDir(cache: WallpaperFileCache): File {
            val cacheDir = cache.lazyContext.value.cacheDir
            val file = File(cacheDir, "temp")
            // Creates cache/temp on first use. The mkdirs result is not checked.
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

        // Drops the scheme and host, then flattens the remaining path into one name.
        fun getFileName(cache: WallpaperFileCache, url: String): String {
            val path = url.substringAfter("://", url)
            return path.substringAfter("/", path).replace("/", "-")
        }
    }
}
