package h2

/** A rectangle by its edges, as androidx.compose.ui.geometry.Rect: left a, top b, right c, bottom d. */
data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    /** The top-left corner as a packed offset. */
    fun f(): Long = b_2.pack(a, b)

    val width: Float
        get() = c - a

    val height: Float
        get() = d - b
}
