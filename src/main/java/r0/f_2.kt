package r0

import androidx.compose.foundation.shape.RoundedCornerShape

/** Rounded corner shapes in the compiled code's call form. */
object f_2 {
    /** The circle: corners rounded by half of the shorter side. */
    @JvmField
    val a: RoundedCornerShape = RoundedCornerShape(50)

    /** A shape whose four corners are rounded by [percent] percent of the shorter side. */
    @JvmStatic
    fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
