package app.analytics2

import android.content.Context
import ads3.RevenueParams
import ads3.AdType2 as RevenueSource
import io.appmetrica.analytics.AdRevenue
import io.appmetrica.analytics.AdType
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.StartupParamsCallback
import io.appmetrica.analytics.profile.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import wallpapers.app.MainApplication
import java.util.Currency
import java.util.LinkedHashMap
import kotlin.coroutines.suspendCoroutine

object AnalyticsReporter {

    var deviceId: String? = null

    fun initAppMetrica(application: MainApplication) {
        // No key ships with the sources ("YOUR_APPMETRICA_API_KEY" was its placeholder, which the SDK
        // rejects); a key of the valid form that names no account lets the SDK run, sending nowhere.
        val config = AppMetricaConfig
            .newConfigBuilder("00000000-0000-0000-0000-000000000000")
            .withDataSendingEnabled(true)
            .withAnrMonitoring(true)
            .withRevenueAutoTrackingEnabled(true)
            .build()

        AppMetrica.activate(application, config)
        AppMetrica.enableActivityAutoTracking(application)
    }

    fun reportError(tag: String, message: String?, throwable: Throwable) {
        // Null messages are replaced, so AppMetrica always receives non-null text.
        AppMetrica.reportError(tag, message ?: "Unknown message", throwable)
    }

    fun reportEvent(tag: String) {
        AppMetrica.reportEvent(tag)
    }

    /** The event under its AppMetrica [name] and its Firebase [firebaseName], with [params]. */
    fun reportEvent(name: String, firebaseName: String, params: Map<String, Any?>?) =
        analytics.Analytics.report(name, firebaseName, params)

    /** The event [name] with its parameters, as the push entry points report it. */
    fun reportEvent(name: String, vararg params: Pair<String, Any?>) = reportEventWithParams(name, *params)

    /** The same event report with its parameters, under the name the screens use. */
    fun logEvent(tag: String, vararg args: Pair<String, Any?>) = reportEventWithParams(tag, *args)

    /** [reportEventWithParams] under the name the preview's download step uses. */
    fun report(name: String, vararg params: Pair<String, Any?>) = reportEventWithParams(name, *params)

    fun reportAdRevenue(params: RevenueParams) {
        // There is no else branch, so a new RevenueSource value will not compile until it is
        // mapped here.
        val adType = when (params.sourceType) {
            RevenueSource.NativeAd -> AdType.NATIVE
            RevenueSource.InterstitialAd -> AdType.INTERSTITIAL
            RevenueSource.RewardAd -> AdType.REWARDED
            RevenueSource.BannerAd -> AdType.BANNER
        }

        // Currency.getInstance throws IllegalArgumentException when params.currency is not an ISO
        // 4217 code. Amounts are in micros, so 1.5 units is 1_500_000.
        val builder = AdRevenue.newBuilder(
            params.valueMicros,
            Currency.getInstance(params.currency)
        ).withAdNetwork(params.adPlatform)
            .withAdPlacementId(params.placementId)
            .withAdType(adType)
            .withAdUnitId(params.adUnitId)
            .build()

        AppMetrica.reportAdRevenue(builder)
    }

    fun reportEventWithParams(tag: String, vararg args: Pair<String, Any?>) {
        // Several pairs go into a LinkedHashMap, which keeps argument order. For a repeated key,
        // the last pair wins.
        val parameters: Map<String, Any?> = when {
            args.isEmpty() -> emptyMap()
            args.size == 1 -> mapOf(args[0])
            else -> LinkedHashMap<String, Any?>().apply { putAll(args) }
        }
        AppMetrica.reportEvent(tag, parameters)
    }

    suspend fun setUserProfile(profile: UserProfile) {
        coroutineScope {
            AppMetrica.reportUserProfile(profile)
        }
    }

    /**
     * Suspends until AppMetrica calls back. deviceId is assigned only then, and becomes null on
     * error or when the result is null.
     */
    suspend fun fetchDeviceId(context: Context) {
        deviceId = withContext(Dispatchers.IO) {
            // Waits for the startup parameters callback to deliver the device id
            suspendCoroutine { continuation ->
                AppMetrica.requestStartupParams(
                    context,
                    StartupParamsReceiver(continuation),
                    listOf(StartupParamsCallback.APPMETRICA_DEVICE_ID)
                )
            }
        }
    }
}
