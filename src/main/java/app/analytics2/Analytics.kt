package app.analytics2

/**
 * Reports screen and click events to the app's analytics (see [analytics.Analytics]); usable
 * through its companion or as an instance a worker holds.
 */
class Analytics {
    fun logEvent(name: String) = analytics.Analytics.logEvent(name)

    fun logEvent(name: String, vararg params: Pair<String, Any?>) = analytics.Analytics.logEvent(name, *params)

    companion object {
        fun logEvent(name: String) = analytics.Analytics.logEvent(name)

        fun logEvent(name: String, vararg params: Pair<String, Any?>) = analytics.Analytics.logEvent(name, *params)
    }
}
