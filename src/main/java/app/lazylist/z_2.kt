package app.lazylist

import androidx.compose.foundation.lazy.LazyListState

/** A lazy list's scroll state, in compiled form. */
typealias z_2 = LazyListState

/** Scrolls [state] at once so that the item at [index] is the first visible one. */
suspend fun LazyListState.Companion.i(state: LazyListState, index: Int) {
    state.scrollToItem(index)
}
