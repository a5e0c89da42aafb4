package y

/** The scope of AnimatedVisibility's content, under the name the compiled callers use. */
typealias a0_2 = androidx.compose.animation.AnimatedVisibilityScope
