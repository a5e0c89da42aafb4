package app.coroutine

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs blocks in their own child scope and hands their outcome back as a [Result]. */
object CoroutineLauncher {
    /**
     * Runs [block] in a new scope and returns its value, or the failure it threw; cancellation is
     * not caught, so a cancelled caller stays cancelled.
     */
    suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): Result<T> =
        try {
            Result.success(coroutineScope(block))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
