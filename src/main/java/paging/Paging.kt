package paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** Where a page load goes: refresh, prepend or append. */
typealias LoadType = androidx.paging.LoadType

/** The state of one kind of page load. */
typealias LoadState = androidx.paging.LoadState

/** A page load is running. */
typealias Loading = androidx.paging.LoadState.Loading

/** No page load is running. */
typealias NotLoading = androidx.paging.LoadState.NotLoading

/** A page load failed. */
typealias LoadError = androidx.paging.LoadState.Error

/** The refresh, prepend and append states of a source. */
typealias LoadStates = androidx.paging.LoadStates

/** The paged items a lazy list or grid shows. */
typealias PagingItems = LazyPagingItems<Any>

/** The paged items of a screen. */
typealias PagedItems = LazyPagingItems<Any>

/** The paged items a gallery shows. */
typealias PaginationState = LazyPagingItems<Any>

/** Paged items collected from a flow, in the compiled form that takes the composer. */
object PagingCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectItems(flow: Flow<PagingData<*>>, composer: Composer): LazyPagingItems<Any> {
        val content: @Composable () -> LazyPagingItems<Any> = { (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        return (content as (Composer, Int) -> LazyPagingItems<Any>)(composer, 0)
    }
}

/** Paged items collected from a flow, in the compiled form that takes the composer. */
object PagingCollectors {
    @JvmStatic
    fun collectItems(flow: Flow<PagingData<*>>, composer: Composer): LazyPagingItems<Any> =
        PagingCalls.collectItems(flow, composer)
}
