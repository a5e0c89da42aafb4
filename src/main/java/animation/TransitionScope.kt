package animation

import androidx.compose.animation.AnimatedContentTransitionScope

/** The scope a content transition is built in: the state left and the state entered. */
typealias TransitionScope = AnimatedContentTransitionScope<*>

/** The state being entered. */
fun AnimatedContentTransitionScope<*>.target(): Any? = targetState

/** The state being left. */
fun AnimatedContentTransitionScope<*>.initial(): Any? = initialState
