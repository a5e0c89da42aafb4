package app.analytics2

/** Sends events with their parameters to the app's analytics (see [analytics.Analytics]). */
object AppMetricaEvents {
    @JvmStatic
    fun report(name: String, vararg params: Pair<String, Any?>) = analytics.Analytics.logEvent(name, *params)
}
