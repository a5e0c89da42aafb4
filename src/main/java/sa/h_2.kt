package sa

import coil3.Extras
import coil3.request.maxBitmapSize
import coil3.size.Size

/** Coil's request extras keys under the names the compiled callers use. */
object h_2 {
    /** The largest bitmap a decoder may make. */
    @JvmField
    val b: Extras.Key<Size> = Extras.Key.maxBitmapSize
}
