package app.analytics3

import android.os.Bundle
import tracking.EventTracker

/** Tracks the app's analytics events through the app's event tracker. */
class AnalyticsTracker private constructor() {
    fun trackEvent(params: Bundle?, name: String) = EventTracker.getInstance().logEvent(params, name)

    companion object {
        private val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance
    }
}
