package rf

import android.os.Bundle
import app.analytics3.FirebaseAnalyticsHolder

/** Sends an event with its parameters to Firebase Analytics; nothing is sent while Firebase is unavailable. */
object AnalyticsLogger {
    @JvmStatic
    fun log(name: String, params: Array<out Pair<String, Any?>>) {
        runCatching {
            val bundle = Bundle().apply { params.forEach { (key, value) -> putString(key, value?.toString()) } }
            FirebaseAnalyticsHolder.getAnalytics().logEvent(name, bundle)
        }
    }
}
