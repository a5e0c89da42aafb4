package app.background

import animation.ResultListener

// Resumes a waiting continuation with a value (mode 0) or with a failure (any other mode).
class ResumeCallback(
    val continuation: zp.l<Any?>,
    val mode: Int,
) : ResultListener {
    override fun onResult(result: Any?) {
        when (mode) {
            0 -> {
                if (!continuation.w()) {
                    continuation.resumeWith(Result.success(result))
                }
            }
            else -> {
                // A non-Throwable result fails this cast, and a null one fails at the non-null
                // assertion below.
                val e = result as Throwable?
                if (!continuation.w()) {
                    continuation.resumeWith(Result.failure(e!!))
                }
            }
        }
    }
}
