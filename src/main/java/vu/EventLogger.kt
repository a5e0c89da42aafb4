package vu

import io.appmetrica.analytics.AppMetrica

/** Sends an event with its parameters to AppMetrica. */
object EventLogger {
    @JvmStatic
    fun log(name: String, params: Array<out Pair<String, Any?>>) {
        if (params.isEmpty()) AppMetrica.reportEvent(name) else AppMetrica.reportEvent(name, params.toMap())
    }
}
