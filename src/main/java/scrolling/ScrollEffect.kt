package scrolling

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs when the list's item count changes: scrolls [listState] to the last of [items]. */
class ScrollEffect(
    private val listState: LazyListState,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (items.isNotEmpty()) listState.animateScrollToItem(items.size - 1)
        return Unit
    }
}
