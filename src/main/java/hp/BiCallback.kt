package hp

/** A function object of 2 argument(s), as the decompiled callers pass it around. */
typealias BiCallback = (Any?, Any?) -> Any?
