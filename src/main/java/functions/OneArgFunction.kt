package functions

/** A function object of 1 argument(s), as the decompiled callers pass it around. */
typealias OneArgFunction = (Any?) -> Any?
