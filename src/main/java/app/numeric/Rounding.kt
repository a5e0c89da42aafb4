package app.numeric

/** Rounding to whole numbers. */
object Rounding {
    /** Rounds half up to an Int. */
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}
