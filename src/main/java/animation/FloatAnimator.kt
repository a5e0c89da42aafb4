package animation

/** A float that animates toward targets or snaps to values (Compose's Animatable). */
typealias FloatAnimator = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
