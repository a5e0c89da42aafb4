package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Animation spec builders under the names compiled composable code uses. */
object AnimationSpecs {
    /** A tween of the given length after the given delay; the mask only marks defaulted arguments. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing)
}
