package functions

/** A function object of 0 argument(s), as the decompiled callers pass it around. */
typealias NoArgFunction = () -> Any?
