package app.collection.persistent

import app.util5.MiscUtils
import tj.IndexUtils

/**
 * A persistent vector based on a 32-way trie: inner nodes are 32-element arrays referencing their
 * children, and the last elements of the vector are kept in a separate tail array.
 */
internal class PersistentVector<out T : Any>(
    private val root: Array<Any?>,
    override val size: Int,
    private val shift: Int,
    private val tail: Array<Any?>
) : AbstractImmutableList<T>() {

    init {
        // At most 32 elements fit in the tail alone, so a trie needs at least 33.
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }


    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        MiscUtils.checkElementIndex(index, size)
        // The tail offset is size-1 rounded down to a multiple of 32. With size 70 it is 64, so
        // indices 64..69 are read from the tail.
        val tail = if (((size - 1) and 0x1F.inv()) <= index /* index >= tailOffset */) {
            this.tail
        } else {
            var node = root
            // Each level takes five bits of the index, from shift down to 5.
            for (level in shift downTo 1 step 5) {
                node = node[IndexUtils.indexSegment(index, level)] as Array<Any?>
            }
            node
        }
        return tail[index and 0x1F] as T // modulo 32
    }

    override fun listIterator(index: Int): ListIterator<T> {
        MiscUtils.checkPositionIndex(index, size)
        // shift / 5 + 1 is the number of trie levels; shift 5 gives 2.
        return PersistentVectorIterator(root, index, tail, size, shift / 5 + 1)
    }


}
