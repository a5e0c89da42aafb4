package seq

/**
 * The elements of [source] each replaced by the elements [transform] gives for it (a sequence,
 * an iterable or an iterator), one after another: a lazy flat map.
 */
class ChainedSequence<T, R>(
    private val source: Sequence<T>,
    private val transform: (T) -> Any?,
) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        private val outer = source.iterator()
        private var inner: Iterator<*>? = null

        override fun hasNext(): Boolean {
            while (inner?.hasNext() != true) {
                if (!outer.hasNext()) return false
                inner = when (val part = transform(outer.next())) {
                    is Sequence<*> -> part.iterator()
                    is Iterable<*> -> part.iterator()
                    is Iterator<*> -> part
                    null -> emptyList<Any?>().iterator()
                    else -> listOf(part).iterator()
                }
            }
            return true
        }

        @Suppress("UNCHECKED_CAST")
        override fun next(): R {
            if (!hasNext()) throw NoSuchElementException()
            return inner!!.next() as R
        }
    }
}
