package listops

/** Collection helpers. */
object CollectionOps {
    /** Removes every element matching [predicate]; true when any was removed. */
    @JvmStatic
    fun <T> removeMatching(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)

    /** The first element; an empty list throws NoSuchElementException. */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> asSequence(items: Iterable<T>): Sequence<T> = items.asSequence()

    /** The elements of [first] followed by those of [second], as a new list. */
    @JvmStatic
    fun <T> combine(first: Iterable<T>, second: Collection<T>): List<T> = first + second
}
