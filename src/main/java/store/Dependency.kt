package store

/** A dependency a merged holder keeps for its owner; nothing reads it back. */
typealias Dependency = Any
