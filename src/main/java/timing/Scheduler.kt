package timing

/**
 * The app-state monitor's scheduler of state-change work; [kind] tells the schedulers apart.
 * Callers only create it, so it holds no work of its own.
 */
class Scheduler(@JvmField val kind: Int)
