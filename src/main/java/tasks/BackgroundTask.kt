package tasks

import download.BackNavigationDependencies
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The job app/preview/PreviewCoroutine launches after the preview's back navigation (kind 16).
 * Nothing in the code tells of work left to do then, so it ends at once.
 */
class BackgroundTask(
    private val dependencies: BackNavigationDependencies,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
