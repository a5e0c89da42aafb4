package review

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.review.ReviewManagerFactory

/** Asks the user to rate the app in Google Play (the in-app review flow). */
object ReviewPrompt {
    /** Starts the review flow over [activity]; Play decides whether the dialog shows. */
    @JvmStatic
    fun request(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnSuccessListener { info ->
            if (!activity.isFinishing) manager.launchReviewFlow(activity, info)
        }
    }

    override fun toString(): String = "ReviewPrompt"
}

/** The review flow ended; [result] is what it returned, if anything. */
data class ReviewResult(val result: Any?)

/** Completes [source] when the review dialog reports back through this receiver. */
class ResultBridge(handler: Handler, private val source: TaskCompletionSource<Any?>) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        source.trySetResult(null)
    }
}
