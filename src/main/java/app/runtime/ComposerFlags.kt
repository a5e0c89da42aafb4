package app.runtime

/** Changed-flag helpers of compiled composables. */
object ComposerFlags {
    /** The changed flags a restarted group passes on. */
    @JvmStatic
    fun updateChanged(flags: Int): Int = p1.y_2.B(flags)
}
