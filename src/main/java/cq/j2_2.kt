package cq

/** The library's [kotlinx.coroutines.flow.MutableStateFlow] under the name the decompiled callers use. */
typealias j2_2<T0> = kotlinx.coroutines.flow.MutableStateFlow<T0>
