package app.network

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes a coroutine waiting on a Play services task when the task fails, so a failed check (the
 * in-app update's) lets the waiting start-up go on; [kind] tells which check it is.
 */
class ResumeOnFailure(private val continuation: Continuation<Any?>, private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume(null)
    }
}
