package repository

import kotlinx.coroutines.CoroutineScope
import timer.RemainingTimeSource
import kotlin.coroutines.Continuation

/** Asks a timer's [repository] (a RemainingTimeSource) for the time left; kinds 10 (timer) and 28 (bonus) ask the same. */
class RepositoryCall(
    private val repository: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (repository as RemainingTimeSource).remainingTime()
}
