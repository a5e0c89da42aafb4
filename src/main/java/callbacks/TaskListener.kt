package callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands a finished Play services task to a waiting coroutine, picked by [kind]. 3: the task's
 * result (the messaging token), or null when the task failed or was cancelled.
 */
class TaskListener<T>(private val continuation: Continuation<T?>, private val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (kind) {
            3 -> continuation.resume(if (task.isSuccessful) task.result else null)
            else -> continuation.resume(if (task.isSuccessful) task.result else null)
        }
    }
}
