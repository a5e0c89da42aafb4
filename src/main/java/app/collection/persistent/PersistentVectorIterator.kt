package app.collection.persistent

import tj.IndexUtils

/**
 * Read-only list iterator over a [PersistentVector]: elements below the tail offset are read from
 * the 32-way trie under [root] ([trieHeight] levels), the rest from [tail].
 */
internal class PersistentVectorIterator<out T>(
    private val root: Array<Any?>,
    private var index: Int,
    private val tail: Array<Any?>,
    private val size: Int,
    private val trieHeight: Int,
) : ListIterator<T> {

    // The tail offset: size - 1 rounded down to a multiple of 32.
    private val trieSize = (size - 1) and 0x1F.inv()

    @Suppress("UNCHECKED_CAST")
    private fun elementAt(position: Int): T {
        if (position >= trieSize) return tail[position - trieSize] as T
        var node = root
        for (level in trieHeight - 1 downTo 1) {
            node = node[IndexUtils.indexSegment(position, level * 5)] as Array<Any?>
        }
        return node[position and 0x1F] as T
    }

    override fun hasNext() = index < size

    override fun hasPrevious() = index > 0

    override fun nextIndex() = index

    override fun previousIndex() = index - 1

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return elementAt(index++)
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return elementAt(--index)
    }
}
