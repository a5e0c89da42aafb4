package app.ads2

import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with the given error while it is still active.
 */
class ResumeOnError(
    val continuation: CancellableContinuation<*>,
    val codeType: Int
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val cont = continuation
        // Skips once resumed or cancelled, since resuming a continuation twice throws.
        if (!cont.isActive) {
            return
        }
        cont.resumeWith(Result.failure(error))
    }
}
