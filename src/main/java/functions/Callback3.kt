package functions

/** The library's [kotlin.jvm.functions.Function3] under the name the decompiled callers use. */
typealias Callback3<T0, T1, T2, T3> = kotlin.jvm.functions.Function3<T0, T1, T2, T3>
