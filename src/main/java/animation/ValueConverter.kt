package animation

/** Converts a float to and from its animation vector. */
typealias ValueConverter = androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D>
