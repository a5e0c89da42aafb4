package ro

/** The library's [kotlin.Lazy] under the name the decompiled callers use. */
typealias Lazy<T0> = kotlin.Lazy<T0>
