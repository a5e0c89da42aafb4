package hp

/** The library's [kotlin.jvm.functions.Function2] under the name the decompiled callers use. */
typealias e_2<T0, T1, T2> = (T0, T1) -> T2
