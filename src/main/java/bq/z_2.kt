package bq

/** The library's [kotlinx.coroutines.channels.SendChannel] under the name the decompiled callers use. */
typealias z_2<T0> = kotlinx.coroutines.channels.SendChannel<T0>
