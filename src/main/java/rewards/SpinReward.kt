package rewards

import android.os.Bundle
import ads3.RevenueParams
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports paid ad impressions to Firebase Analytics as ad_impression events. */
object SpinReward {
    @JvmStatic
    fun trackRevenue(revenue: RevenueParams) {
        // Without an initialised Firebase app there is nothing to report to.
        val app = runCatching { FirebaseApp.getInstance() }.getOrNull() ?: return
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.AD_PLATFORM, revenue.adPlatform)
            putString(FirebaseAnalytics.Param.AD_UNIT_NAME, revenue.adUnitId)
            putString(FirebaseAnalytics.Param.AD_FORMAT, revenue.sourceType.key)
            putString(FirebaseAnalytics.Param.CURRENCY, revenue.currency)
            // Micros to currency units: 1500000 is 1.5.
            putDouble(FirebaseAnalytics.Param.VALUE, revenue.valueMicros / 1_000_000.0)
        }
        FirebaseAnalytics.getInstance(app.applicationContext).logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params)
    }
}
