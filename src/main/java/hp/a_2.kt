package hp

/** The library's [kotlin.jvm.functions.Function0] under the name the decompiled callers use. */
typealias a_2<T0> = () -> T0
