package hp

/** The library's [kotlin.jvm.functions.Function1] under the name the decompiled callers use. */
typealias c_2<T0, T1> = (T0) -> T1
