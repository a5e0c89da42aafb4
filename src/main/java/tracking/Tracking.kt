package tracking

import android.content.Context
import android.os.Bundle
import ads3.RevenueParams
import app.analytics3.FirebaseAnalyticsHolder
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import org.koin.core.context.GlobalContext

/** Sends events to Firebase Analytics, the second sink beside AppMetrica. */
class EventTracker private constructor() {
    /** Logs [name] with [params]; a failure of the SDK is not the caller's concern. */
    fun logEvent(params: Bundle?, name: String) {
        runCatching { FirebaseAnalyticsHolder.getAnalytics().logEvent(name, params) }
    }

    fun track(params: Bundle?, name: String) = logEvent(params, name)

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance

        @JvmStatic
        fun track(name: String) = instance.logEvent(null, name)
    }
}

/** Reports ad revenue to the Facebook SDK as an ad impression worth its value. */
object LocaleUtils {
    @JvmStatic
    fun trackRevenue(revenue: RevenueParams) {
        runCatching {
            val context = GlobalContext.get().get<Context>()
            val params = Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_AD_TYPE, revenue.sourceType.toString())
                putString("ad_unit_id", revenue.adUnitId)
                putString("ad_platform", revenue.adPlatform)
            }
            AppEventsLogger.newLogger(context).logPurchase(
                BigDecimal.valueOf(revenue.valueMicros / 1_000_000.0),
                Currency.getInstance(revenue.currency),
                params,
            )
        }
    }
}
