/*
 * Fills a lazy list scope with one item when expanded, or one item per list element otherwise.
 * Expanded mode adds a single block built from an ActionButton over the group and the effect
 * state. Collapsed mode registers items.size entries with a key provider, an index-based lookup
 * and a renderer. The renderer gets the list, the row state, the item callback, the effect state
 * and the click action.
 */
package app.ui3

import actions.ActionButton
import composable.LambdaBlock
import functions.Invokable0
import functions.Invokable1
import app.wallpaper9.GroupType
import keys.IndexedKey
import lazylist.ListScope
import lazylist.addItem
import lazylist.addItems
import lazylist.RowState
import results.Done
import app.ui2.ActionLambda
import com.valentinilk.shimmer.Shimmer as EffectState

class LazyRowContent(
    @JvmField val expanded: Boolean,
    @JvmField val items: List<*>,
    @JvmField val stateHolder: GroupType,
    @JvmField val scope: EffectState,
    @JvmField val listState: RowState,
    @JvmField val itemCallback: Invokable1,
    @JvmField val onClick: Invokable0,
) : Invokable1 {
    override fun invoke(p1: Any?): Any? {
        val lazyScope = p1 as ListScope
        val expanded = this.expanded
        val scope = this.scope
        if (expanded) {
            val actionButton = ActionButton(1, stateHolder, scope)
            lazyScope.addItem(20, LambdaBlock(-2083006151, actionButton, true))
        } else {
            val actionLambda = ActionLambda(21)
            val list = items
            val size = list.size
            val itemAt = IndexedKey(7, actionLambda, list)
            val indexer = ListIndexer(list, 7)
            val renderer = ItemRenderer(list, listState, itemCallback, scope, onClick)
            // An empty list passes a count of 0 here, while the key provider, the indexer and the
            // renderer all share the same list.
            lazyScope.addItems(size, itemAt, indexer, LambdaBlock(802480018, renderer, true))
        }
        return Done.INSTANCE
    }
}
