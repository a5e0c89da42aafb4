package app.bitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallpaper.scene.WallpaperTheme

/**
 * Coroutine that runs the bitmap loading steps for a page on the IO
 * dispatcher. Guards against concurrent execution via
 * [ImageCache.isRunning] and reports start, completion and errors
 * through the given callbacks.
 */
class PageLoadCoroutine(
    private val holder: ImageCache,
    private val onStart: () -> Unit,
    private val width: Int,
    private val height: Int,
    private val pageModel: WallpaperTheme,
    private val onReady: () -> Unit,
    private val onError: (Throwable) -> Unit,
) {
    suspend operator fun invoke() {
        // Skips when a load is already running on this holder. Both the error and success paths
        // clear the flag again.
        if (holder.isRunning) return
        holder.isRunning = true
        if (!holder.cacheReady) onStart()
        try {
            // The steps run in sequence. Every step reads and writes the same holder, so later
            // steps see what earlier ones stored.
            withContext(Dispatchers.IO) {
                BatchBitmapLoader(pageModel, holder, width, height, 2)()
            }
            withContext(Dispatchers.IO) {
                TypedBitmapLoader(width, height, pageModel, holder)()
            }
            withContext(Dispatchers.IO) {
                SizedBitmapLoader(width, height, pageModel, holder)()
            }
            holder.collectBitmaps(width, height)
            // Thumbnails
            withContext(Dispatchers.IO) {
                PageBitmapsCoroutine(holder, width, height, pageModel, 2).invoke()
            }
            // Previews
            withContext(Dispatchers.IO) {
                PageBitmapsCoroutine(holder, width, height, pageModel, 1).invoke()
            }
            withContext(Dispatchers.IO) {
                BatchBitmapLoader(width, height, pageModel, holder).invoke()
            }
            // Pending frames
            withContext(Dispatchers.IO) {
                PageBitmapsCoroutine(holder, width, height, pageModel, 0).invoke()
            }
        } catch (error: Throwable) {
            holder.cacheReady = false
            holder.isRunning = false
            onError(error)
            return
        }

        // Mark the cache as ready for this size
        holder.width = width
        holder.height = height
        val wasReady = holder.cacheReady
        holder.cacheReady = true
        holder.isRunning = false
        if (!wasReady) onReady()
    }
}
