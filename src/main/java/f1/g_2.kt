package f1

/**
 * A text selection as the compiled callers hold it (compose-foundation's own selection class is
 * internal): where it starts [a], where it ends [b], and whether the end lies before the start [c].
 */
class g_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean)
