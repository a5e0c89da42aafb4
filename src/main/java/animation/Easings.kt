package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Easing curves of the compiled code. */
object Easings {
    /** The default curve of a tween: fast out, slow in. */
    @JvmField
    val defaultEasing: Easing = FastOutSlowInEasing
}
