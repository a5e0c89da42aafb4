package animation

typealias TransitionState = androidx.compose.animation.core.TransitionState<Any?>
