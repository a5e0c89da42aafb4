package animation

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Any?>
