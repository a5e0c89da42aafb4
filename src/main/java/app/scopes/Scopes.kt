package app.scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs a suspend job in a child scope of the caller and hands back what it returned. */
object Scopes {
    /** The value a scoped job returned. */
    class Outcome(val value: Any?)

    /** Waits for [job] and every coroutine it starts; a failure of any of them is rethrown. */
    suspend fun runScoped(job: suspend (CoroutineScope) -> Any?): Outcome =
        Outcome(coroutineScope { job(this) })
}
