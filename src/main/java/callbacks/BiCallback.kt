package callbacks

/** A function object in the compiled form of its callers. */
typealias BiCallback = Function2<Any?, Any?, Any?>
