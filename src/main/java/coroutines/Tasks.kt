package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs compiled suspend blocks. */
object Tasks {
    /** Runs [block] on [context] and returns its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun runWith(block: Any, context: CoroutineContext): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
