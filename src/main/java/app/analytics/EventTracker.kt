package app.analytics

import android.os.Bundle
import app.analytics2.AnalyticsReporter
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/** Screen and click events of the reward screens, sent to the analytics reporters. */
object EventTracker {
    /**
     * Rethrows the failure a resumed step carries, then sends the event to AppMetrica under its
     * name and to Firebase under its Firebase name.
     */
    @JvmStatic
    fun track(result: Any?, name: String, firebaseName: String, params: Bundle?) {
        if (result is Result<*>) result.getOrThrow()
        AnalyticsReporter.reportEvent(name)
        Firebase.analytics.logEvent(firebaseName, params)
    }

    @JvmStatic
    fun getInstance(): EventTracker = this

    /** Sends the event to Firebase. */
    fun logEvent(params: Bundle?, name: String) {
        Firebase.analytics.logEvent(name, params)
    }
}

/** Firebase analytics as the main menu's click handlers reach it. */
typealias FirebaseProxy = EventTracker

/** An analytics event to both reporters. */
fun logEvent(name: String, firebaseName: String, params: Bundle?) {
    AnalyticsReporter.reportEvent(name)
    Firebase.analytics.logEvent(firebaseName, params)
}
