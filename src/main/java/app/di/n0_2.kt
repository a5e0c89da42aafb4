package app.di

/**
 * A text range in boxed form: [a] packs the start offset into the high 32 bits and the end offset
 * into the low 32 bits. The static helpers work on the packed value.
 */
class n0_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = b(a, other)

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = "TextRange(${start(a)}, ${end(a)})"

    companion object {
        private fun start(packed: Long): Int = (packed shr 32).toInt()

        private fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

        /** Whether [other] is a range with the same packed value. */
        @JvmStatic
        fun b(packed: Long, other: Any?): Boolean = other is n0_2 && other.a == packed

        /** Whether the range is collapsed (start equals end): a cursor, not a selection. */
        @JvmStatic
        fun d(packed: Long): Boolean = start(packed) == end(packed)

        /** The larger of the two offsets. */
        @JvmStatic
        fun f(packed: Long): Int = maxOf(start(packed), end(packed))

        /** The smaller of the two offsets. */
        @JvmStatic
        fun g(packed: Long): Int = minOf(start(packed), end(packed))
    }
}
