/*
 * Builds the content of a lazy grid in one of several layouts chosen by caseIndex; the instance
 * itself is the (LazyGridScope) -> Unit block, so each invoke adds items to the given scope. Every
 * branch hands pagingState to a ComposeUtils helper together with a composable item lambda, and
 * most branches first add a load-state item. GridItemsLambda draws the paged items for four of the
 * branches, each with its own case number, while the second branch uses IndexedItemContent. All
 * branches share the pagingState, itemContent and actions captured at construction.
 */
package app.flow

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.display.ComposeUtils
import app.grid.GridLambdas
import app.items.ItemLambdas
import app.onboarding.ui.IndexedItemContent
import app.ui3.GridItemContent
import app.wallpaper.LambdaDispatcher3
import com.valentinilk.shimmer.Shimmer as EffectState

class GridContentLambda(
    val pagingState: n8.b_2,
    val itemContent: (Any?) -> Unit,
    val actions: EffectState,
    val caseIndex: Int,
) : (LazyGridScope) -> Unit {

    /**
     * Overload that takes actions before itemContent; it only reorders the arguments into the
     * primary constructor, which works because the two parameter types differ.
     */
    constructor(pagingState: n8.b_2, actions: EffectState, itemContent: (Any?) -> Unit, caseIndex: Int) : this(
        pagingState,
        itemContent,
        actions,
        caseIndex,
    )

    /**
     * Items are added to lazyGridScope in call order, so the order of the helper calls in each
     * branch is the order of items in the grid.
     */
    override fun invoke(lazyGridScope: LazyGridScope) {
        when (caseIndex) {
            // Case 0 uses GridItemsLambda case 0 and adds only the paged items, with no load-state
            // item before them.
            0 -> ComposeUtils.renderItemsList(
                lazyGridScope,
                pagingState,
                LambdaDispatcher3(1),
                composableLambdaInstance(
                    1718626875,
                    true,
                    GridItemsLambda(pagingState, itemContent, actions, 0)
                )
            )

            // The only branch that goes through renderItemsWithHeader; here IndexedItemContent
            // draws the items instead of GridItemsLambda.
            1 -> ComposeUtils.renderItemsWithHeader(
                lazyGridScope,
                pagingState,
                LambdaDispatcher3(6),
                null,
                composableLambdaInstance(
                    -1513106702,
                    true,
                    IndexedItemContent(itemContent, actions)
                )
            )

            2 -> {
                val store = pagingState
                // Added before the paged items, so the load-state item sits first in the grid;
                // GridItemContent gets a different second argument in each branch (3, 4 or 5).
                ComposeUtils.addLoadStateItem(
                    lazyGridScope,
                    store.d().a,
                    composableLambdaInstance(
                        2132772838,
                        true,
                        GridItemContent(actions, 3)
                    )
                )
                // Case 2 draws its paged items through GridItemsLambda case 1, so the number
                // passed on is one lower than this branch's case.
                ComposeUtils.renderItemsList(
                    lazyGridScope,
                    store,
                    LambdaDispatcher3(24),
                    composableLambdaInstance(
                        251450461,
                        true,
                        GridItemsLambda(store, itemContent, actions, 1)
                    )
                )
            }

            3 -> {
                val store2 = pagingState
                ComposeUtils.addLoadStateItem(
                    lazyGridScope,
                    store2.d().a,
                    composableLambdaInstance(
                        -1138871,
                        true,
                        GridItemContent(actions, 4)
                    )
                )
                // Single item with a custom span, added before the paged items.
                lazyGridScope.item(span = { GridItemSpan(maxLineSpan) }) {}
                // GridItemsLambda case 2 draws these items, which follow both the load-state item
                // and the empty full-row item.
                ComposeUtils.renderItemsList(
                    lazyGridScope,
                    store2,
                    GridLambdas(8),
                    composableLambdaInstance(
                        -477468686,
                        true,
                        GridItemsLambda(store2, itemContent, actions, 2)
                    )
                )
            }

            else -> {
                val store3 = pagingState
                ComposeUtils.addLoadStateItem(
                    lazyGridScope,
                    store3.d().a,
                    composableLambdaInstance(
                        1696725012,
                        true,
                        GridItemContent(actions, 5)
                    )
                )
                // Any caseIndex other than 0 to 3, including a negative one, lands here and uses
                // GridItemsLambda case 3, with ItemLambdas where the other branches pass a
                // dispatcher.
                ComposeUtils.renderItemsList(
                    lazyGridScope,
                    store3,
                    ItemLambdas(0.toByte(), 0),
                    composableLambdaInstance(
                        -1295720963,
                        true,
                        GridItemsLambda(store3, itemContent, actions, 3)
                    )
                )
            }
        }

    }
}
