/*
 * Refreshes one bitmap list held in ImageCache for a page. It first picks, by kind, the cached
 * list and a check of whether the model still matches the cached request, then returns early while
 * the cache fits. Otherwise it decodes each source entry's image through holder.decodeBitmap and
 * replaces that list. The class keeps no state of its own; all shared state lives in holder.
 */
package app.bitmap

import android.graphics.Bitmap
import wallpaper.scene.BothScreensType
import wallpaper.scene.MoonPhaseType
import wallpaper.scene.SingleScreenType
import wallpaper.scene.WallpaperTheme
import wallpaper.sources.ComposerHelpers
import wallpaper.sources.FrameSource
import wallpaper.sources.SingletonImageSources
import wallpaper.sources.SingletonThumbnailSources
import wallpaper.sources.ThumbnailSources

/**
 * Loads one kind of bitmaps for the given size into the cache:
 * [kind] 0 = pending frames, 1 = previews, anything else = thumbnails.
 * No-ops when the cached list already matches size and model and
 * holds no recycled bitmap.
 */
class PageBitmapsCoroutine(
    private val holder: ImageCache,
    private val width: Int,
    private val height: Int,
    private val model: WallpaperTheme,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        val cached: List<Bitmap>?
        val alreadySameSize: Boolean
        when (kind) {
            0 -> {
                cached = holder.pendingFrames
                // Pending frames are checked against the request's frames, while the other kinds
                // check only the scene type, because frames come directly from model.frames.
                alreadySameSize = model.frames ==
                        holder.request?.frames
            }
            1 -> {
                cached = holder.previews
                alreadySameSize = model.sceneType ==
                        holder.request
                            ?.sceneType
            }
            else -> {
                cached = holder.thumbnails
                alreadySameSize = model.sceneType ==
                        holder.request
                            ?.sceneType
            }
        }
        // If any one condition fails, the whole list is reloaded. For example, a cache at
        // 1080×1920 with a request for 1080×2340, or a single recycled bitmap, forces a full
        // decode.
        val alreadyCached =
            holder.width == width &&
                    holder.height == height &&
                    alreadySameSize &&
                    cached != null &&
                    cached.all { !it.isRecycled }
        if (alreadyCached) return

        // The list is replaced whole, not merged. Results keep the source order, so index i
        // matches entry i.
        when (kind) {
            0 -> holder.pendingFrames = model.frames.map { entry ->
                holder.decodeBitmap(entry.image)
            }
            1 -> holder.previews = sceneItems1().map { entry ->
                holder.decodeBitmap(entry.image)
            }
            else -> holder.thumbnails = sceneItems2().map { entry ->
                holder.decodeBitmap(entry.image)
            }
        }
    }

    // Preview sources for the model's scene type
    private fun sceneItems1(): List<FrameSource> = when (model.sceneType) {
        // Both-screens and moon-phase scenes share the same preview sources.
        BothScreensType -> ComposerHelpers.entries
        is SingleScreenType -> SingletonThumbnailSources.entries
        MoonPhaseType -> ComposerHelpers.entries
    }

    // Thumbnail sources for the model's scene type
    private fun sceneItems2(): List<FrameSource> = when (model.sceneType) {
        // Thumbnails follow the same pairing as previews, with their own source lists.
        BothScreensType -> ThumbnailSources.entries
        is SingleScreenType -> SingletonImageSources.entries
        MoonPhaseType -> ThumbnailSources.entries
    }
}
