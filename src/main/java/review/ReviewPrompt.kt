package review

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import app.flow2.ReviewRequester
import app.lifecycle.ForegroundActivityTracker
import app.settings2.CounterReset
import app.settings2.PreferencesRepository
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import storage.runStorageTask

/** Asks the user to rate the app in Google Play (the in-app review flow). */
object ReviewPrompt {
    /**
     * The start's review step: counts this launch in the stored session number and, from the
     * fourth launch on, asks for the review over the foreground activity (if any) and counts anew.
     */
    suspend fun onLaunch(preferences: PreferencesRepository) {
        runStorageTask(CounterReset(preferences, 0))
        if (preferences.appPrefs.first().sessionNumber < 4) return
        ForegroundActivityTracker.foregroundActivity?.let(::request)
        runStorageTask(CounterReset(preferences, 1))
    }

    /** Starts the review flow over [activity] (the first commit's review job); Play decides whether the dialog shows. */
    @JvmStatic
    fun request(activity: AppCompatActivity) {
        activity.lifecycleScope.launch { ReviewRequester.requestReview(activity) }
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
