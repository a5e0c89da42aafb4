package app.math

/** Small numeric helpers. */
object MathUtils {
    /** The value limited to [min, max]. */
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value
}
