package animation

typealias Transition = androidx.compose.animation.core.Transition<Any?>
