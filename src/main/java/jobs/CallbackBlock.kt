package jobs

import kotlinx.coroutines.CoroutineScope

/** Runs a one-argument home use case (kinds 13, 14), handing it the screen callback. */
class CallbackBlock(
    private val useCase: Any?,
    private val callback: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (useCase as suspend (Any?) -> Any?)(callback)
}
