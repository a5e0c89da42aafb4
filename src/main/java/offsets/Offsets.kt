package offsets

import androidx.compose.ui.geometry.Offset

/** Offset arithmetic, for the compiled-form callers. */
object Offsets {
    @JvmStatic
    fun minus(a: Offset, b: Offset): Offset = a - b

    /** The offset's length. */
    @JvmStatic
    fun distance(offset: Offset): Float = offset.getDistance()
}
