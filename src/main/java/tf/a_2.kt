package tf

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/** Firebase Analytics, as the compiled code reaches it. */
object a_2 {
    /** The app's Firebase Analytics instance. */
    @JvmStatic
    fun a(): FirebaseAnalytics = Firebase.analytics

    /**
     * Applies the consent that [consent] holds: each key a consent type's name ("ad_storage",
     * "analytics_storage", "ad_user_data", "ad_personalization"), each value "granted" or "denied".
     */
    @JvmStatic
    fun setConsent(analytics: FirebaseAnalytics, consent: Bundle) {
        val settings = LinkedHashMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>()
        for (type in FirebaseAnalytics.ConsentType.entries) {
            when (consent.getString(type.name.lowercase())) {
                "granted" -> settings[type] = FirebaseAnalytics.ConsentStatus.GRANTED
                "denied" -> settings[type] = FirebaseAnalytics.ConsentStatus.DENIED
            }
        }
        analytics.setConsent(settings)
    }
}

/** Logs the event [name] with [params]: the SDK's logEvent, under the name the compiled code calls. */
fun FirebaseAnalytics.b(params: Bundle?, name: String) = logEvent(name, params)
