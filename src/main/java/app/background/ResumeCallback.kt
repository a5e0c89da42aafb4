/*
 * Bridges a ResultListener callback into a suspended coroutine, resuming it with the delivered
 * value or with the delivered error depending on mode.
 */
package app.background

import animation.ResultListener
import kotlinx.coroutines.CancellableContinuation

// Resumes a waiting continuation with a value (mode 0) or with a failure (any other mode).
@Suppress("UNCHECKED_CAST")
class ResumeCallback(
    val continuation: CancellableContinuation<*>,
    val mode: Int,
) : ResultListener {
    override fun onResult(result: Any?) {
        when (mode) {
            0 -> {
                // The isCompleted check drops callbacks that arrive after cancellation or after an
                // earlier resume.
                if (!continuation.isCompleted) {
                    (continuation as CancellableContinuation<Any?>).resumeWith(Result.success(result))
                }
            }
            else -> {
                // A null error throws NullPointerException at the !!, but only while the
                // continuation is still active.
                val e = result as Throwable?
                if (!continuation.isCompleted) {
                    (continuation as CancellableContinuation<Any?>).resumeWith(Result.failure(e!!))
                }
            }
        }
    }
}
