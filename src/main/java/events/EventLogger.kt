package events

import android.os.Bundle
import app.analytics2.AnalyticsReporter
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Sends an analytics event to both reporters: AppMetrica under its name and Firebase under its
 * Firebase name, with the Firebase parameters when there are any.
 */
object EventLogger {
    @JvmStatic
    fun report(name: String, firebaseName: String, params: Bundle?) = log(name, firebaseName, params)

    @JvmStatic
    fun log(name: String, firebaseName: String, params: Bundle?) {
        AnalyticsReporter.reportEvent(name)
        Firebase.analytics.logEvent(firebaseName, params)
    }

    /** The event with its parameters to both reporters. */
    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any>) {
        AnalyticsReporter.reportEventWithParams(name, *params)
        helpers.m.L(name, *params)
    }

    /** A handled error, to AppMetrica's error reports and to Crashlytics. */
    @JvmStatic
    fun error(tag: String, message: String?, throwable: Throwable) {
        AnalyticsReporter.reportError(tag, message, throwable)
        helpers.m.J(throwable)
    }
}

/** The in-app update flow's events, sent to both reporters. */
typealias UpdateEvents = EventLogger
