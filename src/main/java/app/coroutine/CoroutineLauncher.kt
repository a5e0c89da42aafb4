package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs blocks in their own child scope. */
object CoroutineLauncher {
    /**
     * Runs [block] in a new scope and returns its value once the block and every child it started
     * are done; a failure is thrown to the caller (the review job hands its own outcome back as a
     * Result).
     */
    suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}
