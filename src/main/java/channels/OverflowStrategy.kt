package channels

/** What a full channel buffer does with a new element: wait for room, or drop the oldest or newest. */
enum class OverflowStrategy { SUSPEND, DROP_OLDEST, DROP_LATEST }
