package dw

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Executes [request] with the [loader]'s image loader (kind 3); the result is the image result. */
class c_2(
    private val loader: ea.s_2,
    private val request: coil3.request.ImageRequest,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.loader.execute(request)
}
