package values

/** A value computed on first read. */
typealias LazyValue = Lazy<Any?>
