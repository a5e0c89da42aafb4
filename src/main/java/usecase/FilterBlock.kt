package usecase

import kotlinx.coroutines.CoroutineScope

/** Runs the home filter use case on the state's filter, handing it the state action. */
class FilterBlock(
    private val useCase: Any?,
    private val filter: Any?,
    private val action: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (useCase as suspend (Any?, Any?) -> Any?)(filter, action)
}
