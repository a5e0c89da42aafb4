package drag

/** A position given as its start and its value along the other axis (ads4/MultiAdapter.computeOffset). */
data class Offset(val start: Int, val value: Int)

/** Padding at the start and at the end of an axis. */
data class Padding(val start: Int, val end: Int)
