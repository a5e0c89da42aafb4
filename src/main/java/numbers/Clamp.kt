package numbers

/** Keeping a number inside a range. */
object Clamp {
    /** [value] limited to [min]..[max]; an empty range (min above max) throws IllegalArgumentException. */
    @JvmStatic
    fun coerceInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun coerceFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
