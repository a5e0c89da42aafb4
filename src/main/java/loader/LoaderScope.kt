package loader

import androidx.compose.runtime.State
import coil3.request.ImageResult

/** What an image load lambda captures: the owner whose [Owner.result] holds the latest load result. */
class LoaderScope(@JvmField val owner: Owner) {
    /** Holds the result of the latest image request, or null before one finishes. */
    interface Owner {
        val result: State<ImageResult?>
    }
}
