package app.animation

/** The library's [androidx.compose.animation.core.TweenSpec] under the name the decompiled callers use. */
typealias TweenSpec<T0> = androidx.compose.animation.core.TweenSpec<T0>
