package functions

/** A function object of 4 argument(s), as the decompiled callers pass it around. */
typealias ContentBlock = kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
