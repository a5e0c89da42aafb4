@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")

package wallpapers.fluid.effects

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.ui.semantics.CollectionInfo

/**
 * The scroll semantics of a vertical lazy grid (foundation's grid semantic state): the offset
 * estimated from the first visible item, the viewport and padding from the last layout.
 */
class e0_2(private val state: LazyGridState) : LazyLayoutSemanticState {
    override val viewport: Int
        get() = state.layoutInfo.viewportSize.height

    override val contentPadding: Int
        get() = state.layoutInfo.beforeContentPadding + state.layoutInfo.afterContentPadding

    override val scrollOffset: Float
        get() = state.firstVisibleItemIndex + state.firstVisibleItemScrollOffset / 100_000f

    override val maxScrollOffset: Float
        get() = if (state.canScrollForward) (state.firstVisibleItemIndex + 1).toFloat() else scrollOffset

    override fun collectionInfo(): CollectionInfo = CollectionInfo(rowCount = -1, columnCount = -1)

    override suspend fun scrollToItem(index: Int) = state.scrollToItem(index)
}
