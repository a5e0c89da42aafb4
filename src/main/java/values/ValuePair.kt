package values

/** A registered item paired with the type it is registered for. */
typealias ValuePair = Pair<Any?, Any?>
