package h2

import kotlin.math.sqrt

/**
 * A 2D offset packed in one Long the way Compose packs androidx.compose.ui.geometry.Offset: the raw
 * float bits of x in the high 32 bits, of y in the low 32 bits. Unspecified is both halves NaN.
 */
class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = if (a == UNSPECIFIED) "Offset.Unspecified" else "Offset(${f(a)}, ${g(a)})"

    companion object {
        const val UNSPECIFIED = 9205357640488583168L

        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** x of the packed offset. */
        @JvmStatic
        fun f(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /** y of the packed offset. */
        @JvmStatic
        fun g(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        /** Distance of the packed offset from the origin. */
        @JvmStatic
        fun e(packed: Long): Float {
            val x = f(packed)
            val y = g(packed)
            return sqrt(x * x + y * y)
        }

        /** first minus second. */
        @JvmStatic
        fun h(first: Long, second: Long): Long = pack(f(first) - f(second), g(first) - g(second))

        /** first plus second. */
        @JvmStatic
        fun i(first: Long, second: Long): Long = pack(f(first) + f(second), g(first) + g(second))
    }
}
