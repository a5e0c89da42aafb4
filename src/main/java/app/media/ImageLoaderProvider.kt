package app.media

import coil3.ImageLoader
import coil3.request.ImageRequest

/**
 * A Coil image loader whose requests run to their end before [load] returns.
 */
class ImageLoaderProvider(val loader: ImageLoader) {
    suspend fun load(request: ImageRequest): ImageOutcome = ImageOutcome(loader.execute(request).image?.let(::ImageData))
}

/** What one [ImageLoaderProvider.load] gave: the image, or null when the request failed. */
class ImageOutcome(val image: ImageData?)
