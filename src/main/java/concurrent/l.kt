package concurrent

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The future a callback completes (androidx's CallbackToFutureAdapter.SafeFuture): results go to its
 * [c] and are read through this future; [completer] is the completer handed to the callback.
 */
class l(private val completer: d4.i_2) : ListenableFuture<Any?> {
    @JvmField
    val c: d4.n_2 = d4.n_2()

    override fun addListener(listener: Runnable, executor: Executor) = c.addListener(listener, executor)

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val cancelled = c.cancel(mayInterruptIfRunning)
        if (cancelled) completer.c?.j(null)
        return cancelled
    }

    override fun isCancelled(): Boolean = c.isCancelled

    override fun isDone(): Boolean = c.isDone

    override fun get(): Any? = c.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = c.get(timeout, unit)
}
