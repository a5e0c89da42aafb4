package imageloading

import android.content.Context
import app.media.RequestRunner
import coil3.EventListener
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.request.ImageResult
import requests.RequestDefaults

/**
 * The image loader built from a builder's parts: [primary] gives the event listener factory,
 * [secondary] the memory cache and [tertiary] the disk cache, the caches read on first use only.
 */
class RealLoader(
    context: Context,
    defaults: RequestDefaults,
    primary: Any?,
    secondary: Any?,
    tertiary: Any?,
    registry: Registry,
) : RequestRunner {

    @JvmField
    val imageLoader: ImageLoader = ImageLoader.Builder(context.applicationContext).run {
        val base = defaults.defaults
        extras.setAll(base.extras)
        fileSystem(base.fileSystem)
        memoryCachePolicy(base.memoryCachePolicy)
        diskCachePolicy(base.diskCachePolicy)
        networkCachePolicy(base.networkCachePolicy)
        precision(base.precision)
        memoryCache { (secondary as Lazy<*>).value as MemoryCache? }
        diskCache { (tertiary as Lazy<*>).value as DiskCache? }
        eventListenerFactory((primary as Lazy<*>).value as? EventListener.Factory ?: EventListener.Factory.NONE)
        components(registry.toComponentRegistry())
        build()
    }

    override suspend fun execute(request: ImageRequest, type: Int): ImageResult =
        imageLoader.execute(request)
}
