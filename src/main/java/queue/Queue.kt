package queue

/** Items waiting their turn, first in first out. */
typealias Queue = java.util.Queue<Any?>

/** Tells a listener that [queue] has items to take. */
data class QueueEvent(@JvmField val queue: Queue)
