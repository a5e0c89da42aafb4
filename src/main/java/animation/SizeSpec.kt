package animation

/** How the container's size animates between two contents. */
typealias SizeSpec = androidx.compose.animation.SizeTransform
