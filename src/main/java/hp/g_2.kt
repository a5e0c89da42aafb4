package hp

/** A function object of 4 argument(s), as the decompiled callers pass it around. */
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
