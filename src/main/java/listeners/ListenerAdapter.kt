package listeners

/** Something told of a registry's events. */
interface Listener

/** Wraps a [Listener] for a registry (ComponentUtils.s). */
class ListenerAdapter(@JvmField val listener: Listener)
