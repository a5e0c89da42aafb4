package z

/** compose-animation's Animatable, under the name the compiled callers use. */
typealias c_2 = androidx.compose.animation.core.Animatable<Any?, androidx.compose.animation.core.AnimationVector>
