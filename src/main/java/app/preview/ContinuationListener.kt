/*
 * Turns callback-style APIs into values for a suspended coroutine. One object can act as an
 * activity-result, task-completion, task-failure or ad-SDK initialization listener, and each
 * callback resumes the held continuation. The kind field decides how an activity result becomes
 * the resumed value.
 */
package app.preview

import app.analytics2.AnalyticsReporter
import app.wallpaper.ui.resumeIfActive
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.yandex.mobile.ads.common.InitializationListener
import app.activityresult.a_2
import app.activityresult.b_2
import app.activityresult.b
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ContinuationListener(
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val kind: Int
) : b_2<Any?>, InitializationListener, OnFailureListener, OnCompleteListener<Any?> {

    override fun onActivityResult(p0: Any?) {
        when (kind) {
            // Kind 0 passes the raw result through unchanged.
            0 -> if (continuation.isActive) continuation.resume(p0)
            // Kind 4 resumes with true only when the result's b field equals -1.
            4 -> continuation.resumeIfActive((p0 as a_2).b == -1)
            else -> continuation.resumeIfActive(p0 as Boolean)
        }
    }

    override fun onComplete(task: Task<Any?>) = continuation.resumeIfActive(task.result)

    /**
     * The failure is logged under "Update_Failed" with the exception message. The continuation
     * then resumes normally with Unit instead of failing.
     */
    override fun onFailure(exception: Exception) {
        val params = arrayOf("error" to exception.message)
        AnalyticsReporter.logEvent("Update_Failed", *params)
        helpers.m.L("Update_Failed", *params)
        continuation.resumeIfActive(Unit)
    }

    override fun onInitializationCompleted() {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
