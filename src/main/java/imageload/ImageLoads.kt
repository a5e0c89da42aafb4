package imageload

import androidx.compose.runtime.Composer
import coil3.compose.AsyncImagePainter
import imaging.ImagePainters

/** The painter of an image Coil loads (coil-compose's AsyncImagePainter). */
typealias ImagePainter = AsyncImagePainter

/** The load state of such a painter. */
typealias ImageState = AsyncImagePainter.State

/** The state of a painter whose image is loaded. */
typealias ImageSuccess = AsyncImagePainter.State.Success

/** Image painters, for the compiled-form callers. */
object ImageLoads {
    /** The painter that loads [model] (a URL, a resource id...), remembered in the composition. */
    @JvmStatic
    fun rememberPainter(model: Any?, composer: Composer): AsyncImagePainter = ImagePainters.rememberImagePainter(model, composer)
}
