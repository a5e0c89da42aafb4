package app.bitmap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import android.graphics.Bitmap
import wallpaper.scene.LayerType
import wallpaper.scene.WallpaperSource
import wallpaper.scene.WallpaperTheme

class BatchBitmapLoader {

    /** The step this loader runs when invoked (set by the constructors the page load uses). */
    private var step: (suspend () -> Unit)? = null

    constructor()

    /** Loads the layers of [request]'s theme into [cache] ([kind] is the page load's step). */
    constructor(request: WallpaperTheme, cache: ImageCache, width: Int, height: Int, @Suppress("UNUSED_PARAMETER") kind: Int) {
        step = { kotlinx.coroutines.coroutineScope { loadLayers(this, request, cache, width, height) } }
    }

    /** Loads the stars image of [request]'s theme into [cache]. */
    constructor(width: Int, height: Int, request: WallpaperTheme, cache: ImageCache) {
        step = { loadStarsBitmap(cache, request, width, height) }
    }

    suspend operator fun invoke() {
        step?.invoke()
    }


    /**
     * cache.request is compared but not set here. The stars bitmap follows whatever request
     * loadLayers stored last.
     */
    suspend fun loadStarsBitmap(cache: ImageCache, request: WallpaperTheme, width: Int, height: Int) {
        val bitmapReuse = (cache.width == width &&
                cache.height == height &&
                request.starsElement == cache.request?.starsElement)

        // A null or recycled resultBitmap forces a decode even when size and stars element match.
        if (bitmapReuse && cache.resultBitmap?.isRecycled == false) {
            return
        }
        cache.resultBitmap = cache.decodeBitmap(request.starsElement.getImage())
    }

    /**
     * Pairs each bitmap with its layer type so parallel results can be keyed afterwards. A null
     * bitmap means scaling or cropping failed.
     */
    private suspend fun loadSource(
        source: WallpaperSource,
        cache: ImageCache,
        width: Int,
        height: Int
    ): Pair<LayerType, Bitmap?> {
        val bitmap = ImageCache.transformBitmap(
            cache = cache,
            source = source,
            width = width,
            height = height
        )
        return source.type to bitmap
    }


    /**
     * Reuse needs the same themeId, the same size and a non-null map with nothing recycled. An
     * empty map counts as reusable.
     */
    suspend fun loadLayers(scope: CoroutineScope, request: WallpaperTheme, cache: ImageCache, width: Int, height: Int) {
        //Check if everything is ok
        val bitmapReuse = (request.themeId == cache.request?.themeId &&
                cache.width == width &&
                cache.height == height) &&
                cache.bitmaps?.none{ it.value.isRecycled } == true

        if (bitmapReuse) {
            return
        }

        //Remember whether the previous bitmaps are all still usable
        cache.cacheReady = cache.bitmaps?.none{ it.value.isRecycled } == true

        //Layers loading
        val results = request.layers.map {
            // A decode that throws makes awaitAll fail, so cache.bitmaps and cache.request keep
            // their previous values.
            scope.async {
                loadSource(
                    source = it,
                    cache = cache,
                    width = width,
                    height = height
                )
            }
        }.awaitAll()

        //Filtering loaded bitmaps
        val bitmaps = results
            .mapNotNull { (slot, bitmap) ->
                bitmap?.let { slot to it }
            }.toMap()

        // Layers whose transform gave null are dropped. If two sources share a layer type, toMap
        // keeps the later one.
        cache.bitmaps = bitmaps
        cache.request = request
    }
}
