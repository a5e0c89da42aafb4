package adcallbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/** Resumes [continuation] once the ad closed; [kind] tells the callers apart. */
class ResumeCallback(private val continuation: Continuation<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        continuation.resume(Unit)
    }
}

/** Fails [continuation] with the ad's error; [kind] tells the callers apart. */
class FailureCallback(private val continuation: Continuation<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        continuation.resumeWithException(IllegalStateException(error?.toString() ?: "Ad failed to show"))
    }
}

/** Resumes [continuation] with whether the reward was earned, once the ad closed. */
class RewardResultCallback(
    private val continuation: Continuation<Any?>,
    private val rewarded: Ref.BooleanRef,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        continuation.resume(rewarded.element)
    }
}
