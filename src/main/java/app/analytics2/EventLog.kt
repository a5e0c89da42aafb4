package app.analytics2

/** Logs the app's events and handled errors (see [analytics.Analytics]). */
object EventLog {
    @JvmStatic
    fun logEvent(name: String) = analytics.Analytics.logEvent(name)

    @JvmStatic
    fun logEventWithParams(name: String, vararg params: Pair<String, Any?>) = analytics.Analytics.logEvent(name, *params)

    @JvmStatic
    fun logError(error: Throwable) =
        analytics.Analytics.logError(error.javaClass.simpleName, error.message ?: error.toString(), error)
}
