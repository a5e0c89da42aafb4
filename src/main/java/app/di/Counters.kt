package app.di

/**
 * A text range (selection or composition) packed into one Long: start in the upper 32 bits, end in
 * the lower 32. A range whose start is after its end is reversed; one whose ends meet is collapsed.
 */
class Counters(@JvmField val packed: Long) {
    val packedValue: Long get() = packed

    override fun equals(other: Any?): Boolean = other is Counters && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = describe(packed)

    companion object {
        /** Read only for its side effect in the compiled code; no range uses it. */
        @JvmField val EMPTY: Int = 0
        @JvmField val NONE: Int = 0

        @JvmStatic fun start(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic fun end(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()

        @JvmStatic fun min(packed: Long): Int = minOf(start(packed), end(packed))

        @JvmStatic fun max(packed: Long): Int = maxOf(start(packed), end(packed))

        /** The offset the range ends at, whichever direction it runs. */
        @JvmStatic fun maxOffset(packed: Long): Int = max(packed)

        @JvmStatic fun isReversed(packed: Long): Boolean = start(packed) > end(packed)

        @JvmStatic fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

        /** True for a collapsed range, which has no text to act on. */
        @JvmStatic fun isInfinite(packed: Long): Boolean = isCollapsed(packed)

        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun equalRanges(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun describe(packed: Long): String = "TextRange(${start(packed)}, ${end(packed)})"

        @JvmStatic fun asString(packed: Long): String = describe(packed)
    }
}
