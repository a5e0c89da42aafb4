package animation

/** How a float animation runs (duration, easing, springiness). */
typealias MotionSpec = androidx.compose.animation.core.AnimationSpec<Float>
