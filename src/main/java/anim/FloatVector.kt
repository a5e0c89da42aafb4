package anim

/** Compose's one-dimensional animation vector. */
typealias FloatVector = androidx.compose.animation.core.AnimationVector1D
