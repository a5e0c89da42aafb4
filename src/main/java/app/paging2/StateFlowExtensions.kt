package app.paging2

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the loaded pages of a pager for as long as the scope lives, so collectors that come back
 * see the same pages instead of a new load.
 */
fun <T : Any> Flow<PagingData<T>>.toPagerStateFlow(scope: CoroutineScope): Flow<PagingData<T>> = cachedIn(scope)

object StateFlowExtensions {
    @JvmStatic
    fun <T : Any> bindToScope(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> =
        flow.cachedIn(scope)
}
