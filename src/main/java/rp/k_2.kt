package rp

/** The monotonic time source. */
object k_2 {
    /** A mark of now, in nanoseconds of the monotonic clock. */
    @JvmStatic
    fun c(): Long = System.nanoTime()
}
