package animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** The screens' default enter and exit transitions: a 700 ms cross-fade, as Compose's nav host does. */
object DefaultTransitions {
    @JvmField
    val enter: (AnimatedContentTransitionScope<*>) -> EnterTransition = { fadeIn(animationSpec = tween(700)) }

    @JvmField
    val exit: (AnimatedContentTransitionScope<*>) -> ExitTransition = { fadeOut(animationSpec = tween(700)) }
}
