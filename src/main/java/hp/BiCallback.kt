package hp

/** The library's [kotlin.jvm.functions.Function2] under the name the decompiled callers use. */
typealias BiCallback<T0, T1, T2> = kotlin.jvm.functions.Function2<T0, T1, T2>
