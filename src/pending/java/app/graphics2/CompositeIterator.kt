/*
 * Puts one of three iterators behind a single MutableIterator. The kind field records which
 * constructor ran, so each call can cast the stored iterator back to its type. The children path
 * delegates to the list iterator and refuses removal. Both map-builder paths forward hasNext, next
 * and remove to their builder iterator, which receives eight entry iterators created with this
 * wrapper as their argument.
 */
package app.graphics2

import hashmap.EntriesTrieIterator
import hashmap.MapBuilderIterator
import hashmap.PersistentMapBuilder
import hashmap.TrieIterator
import immutablemap.EntriesNodeIterator
import immutablemap.HashMapBuilder
import immutablemap.HashMapBuilderIterator
import immutablemap.NodeIterator

/**
 * Iterates either the children of a [TextBlock] (kind 0, read-only)
 * or the entries of one of two map builders (kinds 1 and 2).
 */
class CompositeIterator : MutableIterator<Any?> {
    val kind: Int
    val iterator: Iterator<Any?>

    constructor(builder: PersistentMapBuilder) {
        kind = 1
        // All eight slots are filled at once; each EntriesTrieIterator receives this object while
        // it is still being constructed.
        val nodeIterators = Array<TrieIterator>(8) { EntriesTrieIterator(this) }
        iterator = MapBuilderIterator(builder, nodeIterators)
    }

    constructor(builder: HashMapBuilder) {
        kind = 2
        val nodeIterators = Array<NodeIterator>(8) { EntriesNodeIterator(this) }
        iterator = HashMapBuilderIterator(builder, nodeIterators)
    }

    constructor(block: TextBlock) {
        kind = 0
        iterator = block.children.iterator()
    }

    override fun hasNext(): Boolean = when (kind) {
        0 -> iterator.hasNext()
        // The map paths read the builder iterator's hasNextItem property instead of calling
        // hasNext.
        1 -> (iterator as MapBuilderIterator).hasNextItem
        else -> (iterator as HashMapBuilderIterator).hasNextItem
    }

    override fun next(): Any? = when (kind) {
        // Each child is cast to VectorNode, so a child of another type fails with
        // ClassCastException when it is reached, not at construction.
        0 -> iterator.next() as VectorNode
        1 -> (iterator as MapBuilderIterator).next() as Map.Entry<*, *>
        else -> (iterator as HashMapBuilderIterator).next() as Map.Entry<*, *>
    }

    override fun remove() = when (kind) {
        0 -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        1 -> (iterator as MapBuilderIterator).remove()
        else -> (iterator as HashMapBuilderIterator).remove()
    }
}
