package scrolling

/** Turns scroll deltas into offsets along a scrollable's axis and back, with its direction. */
interface ScrollHandler {
    fun toOffset(delta: Float): Long

    fun reverseDelta(delta: Float): Float

    fun toDelta(offset: Long): Float

    fun reverseOffset(offset: Long): Long
}

/** Performs a scroll of a packed offset in a scroll scope; answers the offset consumed. */
interface ScrollLogic {
    val scrollScope: Any?

    fun performScroll(scope: Any?, offset: Long, source: Int): Long
}

/** Hands scrolls to its [handler]. */
class ScrollDispatcher(@JvmField val handler: ScrollLogic)
