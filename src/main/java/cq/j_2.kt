package cq

/** The library's [kotlinx.coroutines.flow.Flow] under the name the decompiled callers use. */
typealias j_2<T0> = kotlinx.coroutines.flow.Flow<T0>
