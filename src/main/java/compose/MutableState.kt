package compose

/** The library's [androidx.compose.runtime.MutableState] under the name the decompiled callers use. */
typealias MutableState<T0> = androidx.compose.runtime.MutableState<T0>
