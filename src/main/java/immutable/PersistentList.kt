@file:JvmName("PersistentListKt")

package immutable

import app.collection.persistent.AbstractImmutableList
import app.collection.persistent.ImmutableArrayList

/** A read-only list of [elements], in their order; the array is kept, not copied. */
@Suppress("UNCHECKED_CAST")
fun <E> persistentListOf(vararg elements: E): AbstractImmutableList<E> =
    if (elements.isEmpty()) ImmutableArrayList.EMPTY as AbstractImmutableList<E>
    else ImmutableArrayList(elements as Array<Any?>) as AbstractImmutableList<E>
