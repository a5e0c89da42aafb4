package z

/** The library's [androidx.compose.animation.core.AnimationVector4D] under the name the decompiled callers use. */
typealias o_2 = androidx.compose.animation.core.AnimationVector4D
