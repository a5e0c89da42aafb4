package animation

/** The enter, exit, z-order and size animations of a content change. */
typealias ContentTransition = androidx.compose.animation.ContentTransform
