package cq

/** The library's [kotlinx.coroutines.flow.FlowCollector] under the name the decompiled callers use. */
typealias k_2<T0> = kotlinx.coroutines.flow.FlowCollector<T0>
