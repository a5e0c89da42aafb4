package functions

/** A function object of 3 argument(s), as the decompiled callers pass it around. */
typealias Callback3 = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
