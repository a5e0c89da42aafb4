package rp

/** Elapsed time of monotonic marks. */
object m {
    /** Nanoseconds elapsed since [mark] (from [k_2.c]). */
    @JvmStatic
    fun a(mark: Long): Long = System.nanoTime() - mark
}
