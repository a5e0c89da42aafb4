package resume

import kotlin.coroutines.Continuation

/** Resumes a suspended caller with a value. */
object ResumeUtils {
    @JvmStatic
    fun resume(continuation: Continuation<Any?>, value: Any?) {
        continuation.resumeWith(Result.success(value))
    }
}
