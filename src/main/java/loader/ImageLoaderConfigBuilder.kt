package loader

import android.content.Context
import coil3.ImageLoader
import coil3.request.CachePolicy

/** Builds Coil's image loader for a background job; no disk cache policy keeps Coil's default. */
class ImageLoaderConfigBuilder(context: Context) {
    private val builder = ImageLoader.Builder(context)

    fun diskCachePolicy(policy: CachePolicy?): ImageLoaderConfigBuilder = apply {
        if (policy != null) builder.diskCachePolicy(policy)
    }

    fun build(): ImageLoader = builder.build()
}
