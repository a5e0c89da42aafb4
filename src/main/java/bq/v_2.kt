package bq

/** The library's [kotlinx.coroutines.channels.ProducerScope] under the name the decompiled callers use. */
typealias v_2<T0> = kotlinx.coroutines.channels.ProducerScope<T0>
