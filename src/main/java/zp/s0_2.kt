package zp

/** The library's [kotlinx.coroutines.DisposableHandle] under the name the decompiled callers use. */
typealias s0_2 = kotlinx.coroutines.DisposableHandle
