package z

/** The library's [androidx.compose.animation.core.AnimationVector1D] under the name the decompiled callers use. */
typealias l = androidx.compose.animation.core.AnimationVector1D
