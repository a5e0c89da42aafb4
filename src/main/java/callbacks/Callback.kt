package callbacks

/** A function object in the compiled form of its callers. */
typealias Callback = Function0<Any?>
