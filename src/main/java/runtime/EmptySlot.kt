package runtime

/** The value type of an empty remembered slot. */
typealias EmptySlot = Any
