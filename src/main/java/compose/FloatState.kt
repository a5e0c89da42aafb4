package compose

/** The library's [androidx.compose.runtime.FloatState] under the name the decompiled callers use. */
typealias FloatState = androidx.compose.runtime.FloatState
