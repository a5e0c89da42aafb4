package r0

import androidx.compose.foundation.shape.RoundedCornerShape

/** Rounded corner shapes, as the compiled Java callers build them. */
object DpConstants {
    /** A shape whose four corners are rounded by [percent] percent of the shorter side. */
    @JvmStatic
    fun b(percent: Int): RoundedCornerShape = f_2.b(percent)
}
