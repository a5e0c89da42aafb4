package callbacks

/** Maps a value to its replacement (a state transform, or a listener told the new state). */
typealias Mapper = (Any?) -> Any?
