package z

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Animation easing curves: [a] the linear one. */
object x_2 {
    @JvmField
    val a: Easing = LinearEasing
}
