package functions

/** A function of two arguments ([kotlin.jvm.functions.Function2] on the JVM) under the name the decompiled callers use. */
typealias Function2<T0, T1, T2> = kotlin.Function2<T0, T1, T2>
