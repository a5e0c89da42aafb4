package callbacks

/** A function object in the compiled form of its callers. */
typealias ValueCallback = Function1<Any?, Any?>
