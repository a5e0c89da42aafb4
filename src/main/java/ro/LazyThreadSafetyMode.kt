package ro

/** The library's [kotlin.LazyThreadSafetyMode] under the name the decompiled callers use. */
typealias LazyThreadSafetyMode = kotlin.LazyThreadSafetyMode
