package analytics

import android.os.Bundle
import app.analytics3.FirebaseAnalyticsHolder
import io.appmetrica.analytics.AppMetrica

/**
 * Sends each event to both analytics services: AppMetrica under its name, Firebase under
 * [firebaseName] (the same name unless given).
 */
object Analytics {
    @JvmStatic
    fun logEvent(name: String) = logEvent(name, name, null)

    @JvmStatic
    fun logEvent(name: String, firebaseName: String, params: Map<String, Any?>?) {
        if (params.isNullOrEmpty()) AppMetrica.reportEvent(name) else AppMetrica.reportEvent(name, params)
        runCatching {
            val bundle = params?.let { values ->
                Bundle().apply { values.forEach { (key, value) -> putString(key, value?.toString()) } }
            }
            FirebaseAnalyticsHolder.getAnalytics().logEvent(firebaseName, bundle)
        }
    }

    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any?>) = logEvent(name, name, params.toMap())

    @JvmStatic
    fun report(name: String, firebaseName: String, params: Map<String, Any?>?) = logEvent(name, firebaseName, params)

    /** Reports [throwable] to AppMetrica under [id]. */
    @JvmStatic
    fun logError(id: String, message: String, throwable: Throwable) {
        AppMetrica.reportError(id, message, throwable)
    }
}

/** The same events, under the names other callers use. */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any?>) = Analytics.logEvent(name, *params)

    @JvmStatic
    fun logError(id: String, message: String, throwable: Throwable) = Analytics.logError(id, message, throwable)
}

object AnalyticsDependency {
    @JvmStatic
    fun logEvent(name: String, firebaseName: String, params: Map<String, Any?>?) =
        Analytics.logEvent(name, firebaseName, params)
}

object ClickReporter {
    @JvmStatic
    fun report(name: String, firebaseName: String, params: Map<String, Any?>?) =
        Analytics.logEvent(name, firebaseName, params)
}

object EventLogger {
    @JvmStatic
    fun log(name: String, vararg params: Pair<String, Any?>) = Analytics.logEvent(name, *params)
}

object EventReporter {
    @JvmStatic
    fun report(name: String, vararg params: Pair<String, Any?>) = Analytics.logEvent(name, *params)
}
