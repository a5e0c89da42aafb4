package ro

/** The library's [kotlin.Pair] under the name the decompiled callers use. */
typealias m<T0, T1> = kotlin.Pair<T0, T1>
