package hp

/** The library's [kotlin.jvm.functions.Function4] under the name the decompiled callers use. */
typealias g_2<T0, T1, T2, T3, T4> = kotlin.jvm.functions.Function4<T0, T1, T2, T3, T4>
