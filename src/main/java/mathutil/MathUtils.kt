package mathutil

/** Small numeric helpers. */
object MathUtils {
    /** The value limited to [min, max]. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value

    @JvmStatic
    fun clamp(value: Double, min: Double, max: Double): Double = if (value < min) min else if (value > max) max else value
}
