/*
 * Runnable that hands the outcome of a ListenableFuture to a coroutine's CancellableContinuation.
 * run() reads the future once. A cancelled future cancels the continuation, a value resumes it
 * with success, and an ExecutionException resumes it with the failure that wrapFailure builds from
 * the unwrapped cause. The two modes differ only in how they wait without reacting to interrupts:
 * mode 0 uses Guava's Uninterruptibles, and any other mode loops on get() itself.
 */
package concurrent

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.CancellableContinuation
import results.wrapFailure

class FutureResumer(
    @JvmField val future: ListenableFuture<*>,
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val future: Future<*> = this.future
                val cancelled = future.isCancelled
                if (cancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        // getUninterruptibly waits for the future while ignoring interrupts, then
                        // re-raises the interrupt flag if one arrived.
                        continuation.resumeWith(Result.success(Uninterruptibles.getUninterruptibly(future)))
                    } catch (e: ExecutionException) {
                        // The continuation sees the cause, not the ExecutionException wrapper.
                        val cause = e.cause!!
                        continuation.resumeWith(wrapFailure(cause))
                    }
                }
            }
            else -> {
                val future = this.future
                val cancelled = future.isCancelled
                if (!cancelled) {
                    try {
                        var interrupted = false
                        var value: Any?
                        try {
                            // get() is retried after every interrupt so the value is still
                            // delivered, and finally restores the flag instead of losing it.
                            while (true) {
                                try {
                                    value = future.get()
                                    break
                                } catch (e: InterruptedException) {
                                    interrupted = true
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                        continuation.resumeWith(Result.success(value))
                        return
                    } catch (e: ExecutionException) {
                        val cause = e.cause!!
                        continuation.resumeWith(wrapFailure(cause))
                        return
                    }
                }
                // Reached only when the future was already cancelled, because the success and
                // failure paths both return earlier.
                continuation.cancel(null)
            }
        }
    }
}
