package zp

/** The library's [kotlinx.coroutines.CoroutineScope] under the name the decompiled callers use. */
typealias c0_2 = kotlinx.coroutines.CoroutineScope
