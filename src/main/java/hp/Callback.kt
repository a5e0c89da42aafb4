package hp

/** The library's [kotlin.jvm.functions.Function0] under the name the decompiled callers use. */
typealias Callback<T0> = kotlin.jvm.functions.Function0<T0>
