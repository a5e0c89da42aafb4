package imageloading

import coil3.ImageLoader

/** The built image loader as the app hands it out: the real loader under the library's interface. */
class LoaderHandle(@JvmField val loader: RealLoader) : ImageLoader by loader.imageLoader
