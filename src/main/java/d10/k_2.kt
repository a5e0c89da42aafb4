package d10

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.paging.compose.LazyPagingItems

/**
 * The compiled-form content of a paged list's or grid's item at an index (its scope a LazyItemScope or LazyGridItemScope): reads the item from [items] (a
 * LazyPagingItems, which loads more as items are read) and composes [itemContent] with it; [kind]
 * 0 passes the item, 1 the index and the item.
 */
class k_2(
    private val itemContent: Any,
    private val items: Any,
    val kind: Int,
) : (Any?, Int, Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        if (changed and 48 == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val item = (items as LazyPagingItems<Any?>)[index]
            if (kind == 0) {
                (itemContent as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, item, composer, dirty and 14)
            } else {
                (itemContent as androidx.compose.runtime.internal.ComposableLambda).invoke(
                    scope, index, item, composer, (dirty and 14) or (dirty and 112)
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
