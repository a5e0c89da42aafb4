package z

/** The library's [androidx.compose.animation.core.AnimationVector2D] under the name the decompiled callers use. */
typealias m = androidx.compose.animation.core.AnimationVector2D
