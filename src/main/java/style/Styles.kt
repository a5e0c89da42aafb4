package style

/** How a destination is shown. */
typealias ScreenStyle = com.ramcosta.composedestinations.spec.DestinationStyle

/** A count kept as its [value]. */
data class Counter(@JvmField val value: Int)

/** A [value] with a [flag] set on it. */
data class Flagged(@JvmField val value: Int, @JvmField val flag: Boolean)

/** An int held as an object. */
data class IntWrapper(@JvmField val value: Int)
