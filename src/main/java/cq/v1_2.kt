package cq

/** The library's [kotlinx.coroutines.flow.MutableSharedFlow] under the name the decompiled callers use. */
typealias v1_2<T0> = kotlinx.coroutines.flow.MutableSharedFlow<T0>
