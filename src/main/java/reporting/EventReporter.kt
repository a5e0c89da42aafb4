package reporting

import analytics.Analytics

/** Reports an app event with its parameters to the analytics services. */
object EventReporter {
    @JvmStatic
    fun report(name: String, vararg params: Pair<String, Any?>) {
        Analytics.logEvent(name, *params)
    }
}
