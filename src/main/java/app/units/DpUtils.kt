package app.units

/** Helpers of dp values held as plain floats (the values of androidx.compose.ui.unit.Dp). */
object DpUtils {
    /** Dp equality: the same float value. */
    @JvmStatic
    fun equalsDp(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    /** The text Dp prints: "16.0.dp", or "Dp.Unspecified" for NaN. */
    @JvmStatic
    fun dpToString(value: Float): String = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = equalsDp(first, second)

    @JvmStatic
    fun format(value: Float): String = dpToString(value)
}
