package animation

/** The one-value vector a float animates as. */
typealias Vector1D = androidx.compose.animation.core.AnimationVector1D
