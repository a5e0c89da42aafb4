package preload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What the start screen loads before it moves on: each task runs once. */
class ContentPreloader(@JvmField val tasks: List<suspend () -> Unit> = emptyList())

/** Starts every preload task in the scope; the scope waits for them all. */
class PreloadBlock(
    private val preloader: ContentPreloader,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (task in preloader.tasks) {
            scope.launch { task() }
        }
        return Unit
    }
}
