package app.flow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

// The paged grids (GridContentLambda) read the paging state under these names.

/** The load states of the paged items. */
internal fun LazyPagingItems<*>.d(): CombinedLoadStates = loadState

/** The state of the (re)load of the whole list. */
internal val CombinedLoadStates.a: LoadState get() = refresh
