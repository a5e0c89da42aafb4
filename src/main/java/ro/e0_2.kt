package ro

/** The library's [kotlin.Unit] under the name the decompiled callers use. */
typealias e0_2 = kotlin.Unit
