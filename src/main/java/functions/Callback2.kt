package functions

/** The library's [kotlin.jvm.functions.Function2] under the name the decompiled callers use. */
typealias Callback2<T0, T1, T2> = kotlin.jvm.functions.Function2<T0, T1, T2>
