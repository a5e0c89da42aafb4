package callbacks

/** An action a merged holder keeps for its owner; nothing reads it back. */
typealias Action = Any
