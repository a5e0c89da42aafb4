package geometry

/**
 * Packed geometry as compiled Compose code keeps it: two 32-bit halves of one Long, x (or width)
 * in the high half and y (or height) in the low half; float halves hold the float's bits.
 */
private fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun lowFloat(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

private fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

/** A rectangle: left, top, right and bottom. */
typealias Box = androidx.compose.ui.geometry.Rect

/** The direction of the layout: left to right or right to left. */
typealias Direction = androidx.compose.ui.unit.LayoutDirection

/** A float point, packed; see [Point.add]. */
class Point(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun same(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun add(first: Long, second: Long): Long =
            packFloats(highFloat(first) + highFloat(second), lowFloat(first) + lowFloat(second))

        @JvmStatic
        fun plus(first: Long, second: Long): Long = add(first, second)

        @JvmStatic
        fun minus(first: Long, second: Long): Long =
            packFloats(highFloat(first) - highFloat(second), lowFloat(first) - lowFloat(second))
    }
}

/** A float offset, packed. */
class PackedOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun combine(first: Long, second: Long): Long = Point.add(first, second)

        @JvmStatic
        fun x(packed: Long): Float = highFloat(packed)

        @JvmStatic
        fun y(packed: Long): Float = lowFloat(packed)
    }
}

/** A float offset, packed. */
class OffsetValue(@JvmField val packed: Long)

/** A float size, packed: width high, height low. */
class SizeValue(@JvmField val packed: Long)

/** A pointer position, packed. */
data class Position(@JvmField val packed: Long)

/** Scales packed offsets. */
object OffsetMath {
    @JvmStatic
    fun times(factor: Float, packed: Long): Long = packFloats(highFloat(packed) * factor, lowFloat(packed) * factor)
}

/** A float rectangle whose centre is packed. */
class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun width(): Float = right - left

    fun height(): Float = bottom - top

    fun center(): Long = packFloats((left + right) / 2f, (top + bottom) / 2f)

    companion object {
        @JvmStatic
        fun of(rect: androidx.compose.ui.geometry.Rect): Bounds = Bounds(rect.left, rect.top, rect.right, rect.bottom)
    }
}

/** An integer rectangle whose corners and centre are packed. */
class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun width(): Int = right - left

    fun height(): Int = bottom - top

    fun topLeft(): Long = packInts(left, top)

    fun center(): Long = packInts(left + width() / 2, top + height() / 2)
}

/** An integer offset, packed. */
class PixelOffset(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun subtract(first: Long, second: Long): Long =
            packInts((first shr 32).toInt() - (second shr 32).toInt(), first.toInt() - second.toInt())
    }
}
