package g1

import androidx.compose.animation.core.AnimationVector2D

/** Animation values of compiled code. */
object r0_2 {
    /** The vector an unspecified offset animates as: both components not a number. */
    @JvmField
    val a: AnimationVector2D = AnimationVector2D(Float.NaN, Float.NaN)
}
