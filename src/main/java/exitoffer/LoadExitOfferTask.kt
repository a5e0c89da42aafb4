package exitoffer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the offer to show on exit with [loader]; null when none is due. */
class LoadExitOfferTask(
    private val loader: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (loader as suspend () -> Any?).invoke()
}
