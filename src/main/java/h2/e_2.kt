package h2

/**
 * A 2D size packed in one Long the way Compose packs androidx.compose.ui.geometry.Size: the raw
 * float bits of the width in the high 32 bits, of the height in the low 32 bits.
 */
class e_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = g(a)

    companion object {
        const val UNSPECIFIED = 9205357640488583168L

        /** Whether two packed sizes are equal. */
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second

        /** Height of the packed size. */
        @JvmStatic
        fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        /** Width of the packed size. */
        @JvmStatic
        fun e(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /** Whether the packed size has no area (width or height not above zero). */
        @JvmStatic
        fun f(packed: Long): Boolean {
            if (packed == UNSPECIFIED) throw IllegalStateException("Size is unspecified")
            return e(packed) <= 0f || c(packed) <= 0f
        }

        @JvmStatic
        fun g(packed: Long): String =
            if (packed == UNSPECIFIED) "Size.Unspecified" else "Size(${e(packed)}, ${c(packed)})"
    }
}
