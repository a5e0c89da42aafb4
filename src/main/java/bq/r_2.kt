package bq

/** The library's [kotlinx.coroutines.channels.ClosedSendChannelException] under the name the decompiled callers use. */
typealias r_2 = kotlinx.coroutines.channels.ClosedSendChannelException
