package math

/** Keeping numbers within bounds. */
object MathUtils {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value

    @JvmStatic
    fun clamp(value: Long, min: Long, max: Long): Long = if (value < min) min else if (value > max) max else value

    /** [value] within [min]..[max]; an empty range (min above max) throws IllegalArgumentException. */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
