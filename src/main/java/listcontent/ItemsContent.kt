package listcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.editor2.Layer
import app.sheet.SheetContent

/**
 * The layer list's items (kind 2): a tile per layer, tapping one hands it to [onItemEvent].
 * [reorder] and [haptics] are the drag-reorder state the list keeps; no drag gesture is wired here.
 */
class ItemsContent(
    private val items: List<*>,
    private val reorder: ws.b0_2,
    onItemEvent: hp.c_2<*, *>,
    private val haptics: androidx.compose.ui.hapticfeedback.HapticFeedback,
    val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val onItemEvent = onItemEvent as (Any?) -> Any?
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(items, key = { _, item -> (item as Layer).index }) { _, item ->
            val layer = item as Layer
            SheetContent.ItemTile(layer, layer.state.isSelected(), Modifier.clickable { onItemEvent(layer) }, currentComposer, 0)
        }
    }
}
