package f0

/** A block run on a database connection, inside a transaction or not; returns its result. */
typealias DisabledState = (Any?) -> Any?
