package resume

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Helpers for continuations that may already be cancelled. */
object Continuations {
    /** Resumes with the value unless the continuation was cancelled or already resumed. */
    @JvmStatic
    fun <T> resumeIfActive(continuation: CancellableContinuation<T>, value: T) {
        if (continuation.isActive) continuation.resume(value)
    }
}
