package hp

/** A function object of 1 argument(s), as the decompiled callers pass it around. */
typealias EventCallback = (Any?) -> Any?
