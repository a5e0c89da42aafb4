package zp

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The coroutine builders and helpers under the names the decompiled callers use. Where a caller
 * passes a null context or start with a default mask, the library's default applies.
 */
object f0_2 {
    /** `scope.launch(context, start, block)`. */
    @JvmStatic
    fun D(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: (CoroutineScope, Continuation<Unit>) -> Any?,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block.asSuspend())

    /** `scope.async(context, start, block)`. */
    @JvmStatic
    fun g(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: (CoroutineScope, Continuation<Any?>) -> Any?,
        mask: Int,
    ): Deferred<Any?> = scope.async(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block.asSuspend())

    /** `scope.async(context, block)` for a suspend block, as the compiled callers pass it without a start. */
    @JvmStatic
    fun g(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int,
    ): Deferred<Any?> = scope.async(context ?: EmptyCoroutineContext, block = block)

    /** `CoroutineScope(context)`. */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** `withContext(context, block)`, block first. */
    @JvmStatic
    @JvmName("withContextSuspending")
    suspend fun O(block: (CoroutineScope, Continuation<Any?>) -> Any?, context: CoroutineContext): Any? =
        withContext(context, block.asSuspend())

    /** `withContext(context, block)` in compiled form: runs for [continuation]; COROUTINE_SUSPENDED when it suspends. */
    @JvmStatic
    fun O(block: (CoroutineScope, Continuation<Any?>) -> Any?, context: CoroutineContext, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { withContext(context, block.asSuspend()) }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** `runBlocking(context, block)`. */
    @JvmStatic
    fun I(context: CoroutineContext, block: (CoroutineScope, Continuation<Any?>) -> Any?): Any? =
        runBlocking(context, block.asSuspend())

    /** `runBlocking(block)` on the calling thread. */
    @JvmStatic
    fun J(block: (CoroutineScope, Continuation<Any?>) -> Any?): Any? = runBlocking(EmptyCoroutineContext, block.asSuspend())

    // The next four are called from hand-written state machines with their continuation passed
    // explicitly; each returns COROUTINE_SUSPENDED or the result.

    /** `delay(timeMillis)`. */
    @JvmStatic
    fun p(timeMillis: Long, continuation: Continuation<Any?>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    /** `job.cancelAndJoin()`. */
    @JvmStatic
    fun m(job: Job, continuation: Continuation<Any?>): Any? =
        suspend { job.cancelAndJoin() }.startCoroutineUninterceptedOrReturn(continuation)

    /** `awaitCancellation()`. */
    @JvmStatic
    fun i(continuation: Continuation<Any?>): Any? =
        suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(continuation)

    /** `coroutineScope(block)`. */
    @JvmStatic
    fun o(block: (CoroutineScope, Continuation<Any?>) -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { coroutineScope(block.asSuspend()) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Whether the scope is still active. */
    @JvmStatic
    fun B(scope: CoroutineScope): Boolean = scope.isActive

    /** The job of a context. */
    @JvmStatic
    fun w(context: CoroutineContext): Job = context.job

    /** A new supervisor job. */
    @JvmStatic
    fun e(): CompletableJob = SupervisorJob(null)

    /** The executor as a coroutine dispatcher. */
    @JvmStatic
    fun t(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /**
     * A suspend block compiles to a function of its receiver and continuation; the decompiled
     * blocks are such functions, so they run as the suspend block they are.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ((CoroutineScope, Continuation<T>) -> Any?).asSuspend(): suspend CoroutineScope.() -> T =
        this as suspend CoroutineScope.() -> T
}
