package app.animation

/** The library's [androidx.compose.animation.core.AnimationState] under the name the decompiled callers use. */
typealias AnimationState<T0, T1> = androidx.compose.animation.core.AnimationState<T0, T1>
