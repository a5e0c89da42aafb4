package app.media

import android.content.Context
import coil3.ImageLoader

/**
 * Builds a plain Coil image loader, with the library's default caches, for one context.
 */
object ImageLoader2 {
    class Builder(context: Context) {
        private val builder = ImageLoader.Builder(context)

        fun build(): ImageLoaderProvider = ImageLoaderProvider(builder.build())
    }
}
