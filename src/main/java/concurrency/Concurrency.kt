package concurrency

import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** A coroutine's job. */
typealias Job = kotlinx.coroutines.Job

/** The scope coroutines are launched in. */
typealias Scope = kotlinx.coroutines.CoroutineScope

/** A lock shared by everyone who guards the same thing with it. */
class SharedLock : ReentrantLock()

/** Runs [block] in a child scope and returns its result once it and its children end. */
suspend fun runScoped(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)

/** Coroutine calls in the compiled form of their defaults. */
object Coroutines {
    /** Cancels [job] with [message] and [cause]. */
    @JvmStatic
    fun cancel(job: Job, message: String, cause: Throwable?) {
        job.cancel(kotlinx.coroutines.CancellationException(message, cause))
    }

    /**
     * Launches [block] in [scope]; bit 0 of [mask] set means no [context] was given, bit 1 no
     * [start].
     */
    @JvmStatic
    fun launch(
        scope: Scope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )
}
