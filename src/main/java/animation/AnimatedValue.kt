package animation

/** A float that animates toward targets (Compose's Animatable). */
typealias AnimatedValue = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
