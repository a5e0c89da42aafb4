/*
 * Asks the Play review service for a review flow and shows it over the host activity. The
 * ReviewManager comes from the global Koin context, and the review info is awaited before launch.
 * Any exception in these steps is reported to both analytics sinks with a PlayMarketReview prefix
 * and returned inside the Result rather than thrown.
 */
package app.flow2

import android.app.Activity
import app.analytics2.AnalyticsReporter
import app.analytics2.EventLog
import app.lifecycle.SessionTracker
import app.util3.InlineHelpers
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class PlayStoreReviewJob(private val hostActivity: Activity) {
    suspend fun run(): Result<Task<Void>> {
        val activity = hostActivity
        val result = runCatching {
            val reviewManager = GlobalContext.get().get<ReviewManager>()
            val reviewInfo = reviewManager.requestReviewFlow().await()
            // This is set once review info arrives, before the launch, so it stays true even if
            // the launch fails.
            SessionTracker.hasUserInteracted = true
            // The launch runs on the main dispatcher because it shows UI over the activity. The
            // returned Task is not awaited.
            withContext(Dispatchers.Main) {
                reviewManager.launchReviewFlow(activity, reviewInfo)
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val id = InlineHelpers.appendError(error, StringBuilder("PlayMarketReview: "))
            AnalyticsReporter.reportError(id, error.message, error)
            EventLog.logError(error)
        }
        return result
    }
}
