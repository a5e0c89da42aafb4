/*
 * A closed range of characters whose bounds are the first and last values of the base progression.
 */
package chars

public class CharRange(start: Char, endInclusive: Char) : CharRangeBase(start, endInclusive), ClosedInterval<Char> {

    override val start: Char get() = first

    override val endInclusive: Char get() = last

    override fun contains(value: Char): Boolean = first <= value && value <= last

    /**
     * The range is empty when first is greater than last, as in EMPTY.
     */
    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal to each other whatever their bounds. hashCode returns -1 for
     * every one of them so that it agrees with this rule.
     */
    override fun equals(other: Any?): Boolean =
            other is CharRange && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last)

    override fun hashCode(): Int =
            if (isEmpty()) -1 else 31 * first.code + last.code

    override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange('\u0001', '\u0000')
    }
}
