package qd

import analytics.Analytics

/** Logs one analytics event to both reporters (AppMetrica name, Firebase name, optional parameters). */
object EventLogger {
    @JvmStatic
    fun log(name: String, firebaseName: String, params: Map<String, Any?>?) = Analytics.logEvent(name, firebaseName, params)

    @JvmStatic
    fun logEvent(name: String, firebaseName: String, params: Map<String, Any?>?) = Analytics.logEvent(name, firebaseName, params)
}
