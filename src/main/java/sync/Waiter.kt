package sync

/** A waiter parked in a slot until it is cleared by compare-and-set (ComponentUtils.t, w). */
class Waiter(@JvmField val thread: Thread = Thread.currentThread())
