package continuations

import kotlin.coroutines.Continuation

/** Resuming suspended continuations from callback code. */
object ContinuationHelpers {
    /** Resumes [continuation] with [result], a value or a failure. */
    @JvmStatic
    fun <T> resumeWithResult(continuation: Continuation<T>, result: Result<T>) {
        continuation.resumeWith(result)
    }
}
