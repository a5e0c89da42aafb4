package bq

/** The library's [kotlinx.coroutines.channels.Channel] under the name the decompiled callers use. */
typealias h_2<T0> = kotlinx.coroutines.channels.Channel<T0>
