package functions

/** A function object of 2 argument(s), as the decompiled callers pass it around. */
typealias TwoArgFunction = (Any?, Any?) -> Any?
