package zp

/** The library's [kotlinx.coroutines.CoroutineScope] under the name the decompiled callers use. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
