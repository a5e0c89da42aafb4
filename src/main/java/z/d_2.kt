package z

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/** Animation spec builders under the names compiled code uses; masks mark defaulted arguments. */
object d_2 {
    /** The spec as an animation spec of the animated value's type. */
    @JvmStatic
    fun <T> m(spec: AnimationSpec<T>): AnimationSpec<T> = spec

    /** A tween; a null easing is the standard fast-out-slow-in curve. */
    @JvmStatic
    @JvmOverloads
    fun <T> p(durationMillis: Int, delayMillis: Int = 0, easing: Easing? = null, mask: Int = 0): TweenSpec<T> =
        tween(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)

    /** A spring of the given damping and stiffness, settling at the visibility threshold. */
    @JvmStatic
    fun <T> o(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(
            if (mask and 1 != 0) 1f else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold
        )
}
