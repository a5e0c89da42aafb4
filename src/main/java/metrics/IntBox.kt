package metrics

/** A rectangle in whole pixels. */
data class IntBox(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
