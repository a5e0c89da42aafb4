package imageloading

/** Builder of an image loader for one context. */
typealias ImageLoaderBuilder = coil3.ImageLoader.Builder
