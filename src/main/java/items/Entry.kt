package items

/** One key and value of a map. */
typealias Entry = Map.Entry<*, *>
