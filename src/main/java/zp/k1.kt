package zp

/** The library's [kotlinx.coroutines.Job] under the name the decompiled callers use. */
typealias k1 = kotlinx.coroutines.Job
