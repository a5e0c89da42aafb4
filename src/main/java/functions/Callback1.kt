package functions

/** The library's [kotlin.jvm.functions.Function1] under the name the decompiled callers use. */
typealias Callback1<T0, T1> = kotlin.jvm.functions.Function1<T0, T1>
