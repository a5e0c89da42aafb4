package ro

/** The library's [kotlin.Deprecated] under the name the decompiled callers use. */
typealias c_2 = kotlin.Deprecated
