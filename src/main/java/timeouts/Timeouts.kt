package timeouts

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** The failure of a block that ran past its time; [coroutine] is the timed job that threw it. */
class TimeoutError(message: String, @JvmField val coroutine: Any?) : CancellationException(message)

/**
 * The job a block runs under when it has [time] ms to finish: it resumes [uCont] with the block's
 * result, and when the time is up ([run]) it cancels the block with a [TimeoutError].
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class TimeoutJob(
    @JvmField val time: Long,
    @JvmField val uCont: Continuation<Any?>,
) : Continuation<Any?>, CoroutineScope, Runnable, CompletableJob by Job(uCont.context[Job]) {
    private val job: Job get() = this

    override val context: CoroutineContext
        get() = uCont.context + job

    override val coroutineContext: CoroutineContext
        get() = context

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        if (failure == null) complete() else completeExceptionally(failure)
        uCont.intercepted().resumeWith(result)
    }

    override fun run() {
        cancel(TimeoutError("Timed out waiting for $time ms", this))
    }
}

/** Runs [handle]'s disposal once the job it is attached to completes. */
class DisposeOnDone(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}

/** Timers and completion hooks of jobs. */
@OptIn(InternalCoroutinesApi::class)
object JobKit {
    /** The delay of [context]'s dispatcher, or a timer thread when it has none. */
    @JvmStatic
    fun delayOf(context: CoroutineContext): Delay = context[ContinuationInterceptor] as? Delay ?: TimerDelay

    /** Runs [handler] once [job] completes. */
    @JvmStatic
    fun disposeOnCompletion(job: Job, handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)
}

/** Timeouts on one background timer thread, for dispatchers that have no timer of their own. */
@OptIn(InternalCoroutinesApi::class)
private object TimerDelay : Delay {
    private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "timeouts").apply { isDaemon = true }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val future = timer.schedule({ continuation.resumeWith(Result.success(Unit)) }, timeMillis, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation { future.cancel(false) }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
        return DisposableHandle { future.cancel(false) }
    }
}
