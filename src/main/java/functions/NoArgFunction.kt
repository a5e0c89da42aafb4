package functions

/** The library's [kotlin.jvm.functions.Function0] under the name the decompiled callers use. */
typealias NoArgFunction<T0> = kotlin.jvm.functions.Function0<T0>
