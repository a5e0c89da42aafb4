package app.ui3

/** Draws the content, then draws [vector] over it. */
class ContentDrawer(@JvmField val vector: i2.e0_2, @JvmField val y: Int) : Function1<a3.t0_2, Unit> {
    /**
     * Every value of y, including any outside 0 to 4, takes the same path. a() runs first, so the
     * vector is drawn over the content.
     */
    override fun invoke(receiver: a3.t0_2) {
        when (y) {
            0 -> {
                receiver.a()
                k2.d_2.E(receiver, vector, 0L, 0L, 0.0f, null, 126)
            }
            1 -> {
                receiver.a()
                k2.d_2.E(receiver, vector, 0L, 0L, 0.0f, null, 126)
            }
            2 -> {
                receiver.a()
                k2.d_2.E(receiver, vector, 0L, 0L, 0.0f, null, 126)
            }
            3 -> {
                receiver.a()
                k2.d_2.E(receiver, vector, 0L, 0L, 0.0f, null, 126)
            }
            4 -> {
                receiver.a()
                k2.d_2.E(receiver, vector, 0L, 0L, 0.0f, null, 126)
            }
            else -> {
                receiver.a()
                k2.d_2.E(receiver, vector, 0L, 0L, 0.0f, null, 126)
            }
        }
    }
}
