/*
 * Fills a list scope in one of two modes set by the constructor. Mode 0 adds one item per entry of
 * TextEditState.alignments, and mode 1 adds four CategoryItem rows numbered 0 to 3. Each item gets
 * the same onClick and model.
 */
package app.ui4

import app.editor2.SettingsProvider
import app.editor2.TextEditState
import app.ui3.LanguageItemContent
import app.ui3.ListIndexer

class LazyListContent : Function1<l0.i_2, Unit> {
    /**
     * The two constructors differ only in parameter order, so the argument order picks the mode.
     */
    val mode: Int
    val onClick: (Any?) -> Unit
    val model: SettingsProvider

    // Mode 0: one row per entry of the list.
    constructor(onClick: (Any?) -> Unit, model: SettingsProvider) {
        mode = 0
        this.onClick = onClick
        this.model = model
    }

    // Mode 1: four fixed category rows.
    constructor(model: SettingsProvider, onClick: (Any?) -> Unit) {
        mode = 1
        this.model = model
        this.onClick = onClick
    }

    override fun invoke(scope: l0.i_2) {
        when (mode) {
            0 -> {
                // Read on each invoke, so the item count is the list's size at that call; an empty
                // list gives zero items.
                val alignments = TextEditState.alignments
                scope.o(
                    alignments.size,
                    null,
                    ListIndexer(alignments, 9),
                    x1.d_2(802480018, LanguageItemContent(5, alignments, onClick, model), true)
                )
            }
            else -> {
                l0.i_2.n(scope, x1.d_2(1499592277, CategoryItem(0, onClick, model), true))

                l0.i_2.n(scope, x1.d_2(653379262, CategoryItem(1, onClick, model), true))

                l0.i_2.n(scope, x1.d_2(535742493, CategoryItem(2, onClick, model), true))

                l0.i_2.n(scope, x1.d_2(418105724, CategoryItem(3, onClick, model), true))
            }
        }
    }
}
