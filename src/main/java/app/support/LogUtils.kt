package app.support

import analytics.Analytics

/** The app's event logging; an instance stands for the logger a composition provides. */
class LogUtils(val kind: Int) {
    companion object {
        /** Reports [event] to AppMetrica and, as [name], to Firebase, with [params] when there are any. */
        @JvmStatic
        fun logEvent(event: String, name: String, params: Map<String, Any?>?) {
            Analytics.logEvent(event, name, params)
        }
    }
}
