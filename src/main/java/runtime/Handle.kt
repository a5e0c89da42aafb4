package runtime

/** A handle a merged holder keeps for its owner; nothing reads it back. */
typealias Handle = Any
