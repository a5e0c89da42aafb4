package h2

/** Readers of packed offsets: see [b_2]. */
object Offsets {
    @JvmStatic
    fun getX(packed: Long): Float = b_2.f(packed)

    @JvmStatic
    fun getY(packed: Long): Float = b_2.g(packed)
}
