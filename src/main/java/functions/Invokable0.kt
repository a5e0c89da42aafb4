package functions

/** A function object of 0 argument(s), as the decompiled callers pass it around. */
typealias Invokable0 = kotlin.jvm.functions.Function0<Any?>
