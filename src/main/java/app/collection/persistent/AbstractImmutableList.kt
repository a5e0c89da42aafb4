package app.collection.persistent

import kotlinx.collections.immutable.ImmutableList

/** Base of the app's read-only lists: a fixed sequence of elements, read by index. */
abstract class AbstractImmutableList<out E> : AbstractList<E>(), ImmutableList<E> {
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> = super<ImmutableList>.subList(fromIndex, toIndex)
}
