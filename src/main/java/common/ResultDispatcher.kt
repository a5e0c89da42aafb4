package common

import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Hands an activity result on to the coroutine waiting for it; the coroutine resumes once, on the
 * first result. [owner] is the object that started the flow, [type] the index of the flow's form.
 */
class ResultDispatcher(
    @JvmField val owner: Any?,
    @JvmField var resumed: Boolean,
    @JvmField val continuation: Continuation<Unit>,
    @JvmField val type: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        if (resumed) return
        resumed = true
        continuation.resume(Unit)
    }
}
