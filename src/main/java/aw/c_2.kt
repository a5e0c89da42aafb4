package aw

import androidx.compose.runtime.Composer
import com.ramcosta.composedestinations.scope.DestinationScope
import navigation.ScreenDestination

/**
 * Compiled-form lambdas sharing one class, chosen by [kind]:
 * 3 and 4 give the content type of the item at an index ([first] maps an item, or its index and
 * the item, to its type; [second] holds the items, a list or paged items); 28 and 29 recompose the language and service menu destinations
 * ([first] is the [ScreenDestination], [second] its scope).
 */
class c_2(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any?, (Any?, Any?) -> Any? {

    /** The restart block of a destination's group: destination, its changed flags, kind, scope. */
    constructor(destination: Any?, @Suppress("UNUSED_PARAMETER") changed: Int, kind: Int, scope: Any?) :
        this(kind, destination, scope)

    /** The content type of the item at the given index. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = when (kind) {
        3, 4 -> {
            val position = (index as Number).toInt()
            val items = second
            // A paged list is peeked, so reading a type loads nothing; a two-argument mapper gets the index too.
            val item = if (items is androidx.paging.compose.LazyPagingItems<*>) items.peek(position) else (items as List<*>)[position]
            val mapper = first
            if (mapper is Function1<*, *>) (mapper as (Any?) -> Any?).invoke(item) else (mapper as (Any?, Any?) -> Any?).invoke(position, item)
        }
        else -> throw IllegalStateException("aw.c_2 kind $kind takes two arguments")
    }

    /** Recomposes the destination with the force bit set, as its restart group asks. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            28, 29 -> (first as ScreenDestination).a(second as DestinationScope<*>, composer as Composer, p1.y_2.B(1))
            else -> throw IllegalStateException("aw.c_2 kind $kind takes one argument")
        }
        return Unit
    }
}
