package r7

import androidx.compose.foundation.lazy.LazyListState

/** The reorder state's view of a lazy list: its visible items and scroll position. */
class ListAdapter(@JvmField val state: LazyListState) {
    val visibleItems get() = state.layoutInfo.visibleItemsInfo
}

fun m(state: LazyListState): ListAdapter = ListAdapter(state)
