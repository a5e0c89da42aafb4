package iterables

/** Size hints for building lists from iterables. */
object IterableSizes {
    /** The iterable's size when it is a collection, otherwise the default. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
