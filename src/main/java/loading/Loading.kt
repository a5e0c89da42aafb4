package loading

import coil3.compose.AsyncImagePainter

/** Reads the instrument reports the Facebook SDK saved to disk. */
typealias InstrumentLoader = com.facebook.internal.instrument.InstrumentData.Builder

/** The state of an image being loaded. */
typealias LoadStatus = AsyncImagePainter.State

/** The image is still loading. */
typealias Loading = AsyncImagePainter.State.Loading

/** The image loaded. */
typealias Loaded = AsyncImagePainter.State.Success

/** The image failed to load. */
typealias Failed = AsyncImagePainter.State.Error

/** No image was requested, or the request was dropped. */
typealias Cancelled = AsyncImagePainter.State.Empty

/** Told when the loader it holds is released. */
interface LoaderHolder {
    fun onLoaderReleased()
}
