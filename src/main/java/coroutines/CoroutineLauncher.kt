package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The coroutine builders (launch, withContext, coroutineScope) in the compiled code's call shapes. */
object CoroutineLauncher {
    /**
     * Launches [block] in [scope]; a null [context] or [start] takes the default (bits 1 and 2 of
     * [defaults] tell which were left out).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Any,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }

    /** Runs [block] in a child scope and returns its result once it and its children finish. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> launchScoped(block: Any): R = coroutineScope(block as suspend CoroutineScope.() -> R)

    /** Runs [block] on [context] and returns its result. */
    @JvmStatic
    suspend fun <R> runOn(block: suspend CoroutineScope.() -> R, context: CoroutineContext): R =
        withContext(context, block)
}
