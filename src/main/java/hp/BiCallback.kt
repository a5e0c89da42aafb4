package hp

/** A function object of 2 argument(s), as the decompiled callers pass it around. */
typealias BiCallback = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
