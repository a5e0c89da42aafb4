package gc

/** Geometry helpers in compiled form, on sizes and offsets packed in a Long (two float halves). */
object v_2 {
    /** The centre of the packed size, as a packed offset: half the width, half the height. */
    @JvmStatic
    fun w(size: Long): Long {
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        return h2.b_2.pack(width / 2f, height / 2f)
    }

    /** The integer size [width] by [height], packed (width high, height low 32 bits). */
    @JvmStatic
    fun a(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Checks an argument: throws IllegalArgumentException with [message] unless [condition] holds. */
    @JvmStatic
    fun f(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
