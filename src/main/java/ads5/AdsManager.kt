package ads5

import android.content.Context
import app.koin.LoggerBase
import app.text.SwitchLambda
import ads2.AdNetwork
import ads2.AdsConfig
import ads2.AnalyticsEvent
import ads2.BannerConfig
import ads2.EventBase
import ads2.InterstitialConfig
import ads2.NativeConfig
import ads2.RewardedConfig
import app.ads4.ActivityTracker
import app.ads4.AdEventListener
import app.ads4.ConsentHolder
import app.ads4.SharedHolder
import callbacks.SwitchCallback
import com.applovin.sdk.AppLovinSdk
import com.yandex.mobile.ads.common.MobileAds

object AdsManager {
    /** This object, under the name the Java steps read it by. */
    @JvmField
    val instance: AdsManager = this

    @JvmField
    var sdk: LoggerBase? = null
    @JvmField
    var consentStatus: ConsentHolder? = null

    /** The user's ad consent information, once the consent step has loaded it. */
    val consentInformation: com.google.android.ump.ConsentInformation?
        get() = consentStatus?.consentInformation
    val productList = arrayListOf<AdEventListener>(SharedHolder.sharedInstance)

    /** [productList], under the name the session initializer adds its tracker by. */
    @JvmField
    val sdkListeners: ArrayList<AdEventListener> = productList

    /**
     * Defaults that apply until applySettings runs: the AdMob network, every format with its
     * default config (15 sets all four interstitial defaults).
     */
    var settings = AdsConfig(
        adsSdk = AdNetwork.Admob,
        bannerConfig = BannerConfig(),
        interstitialConfig = InterstitialConfig(
            0, 15, 0L, false
        ),
        nativeConfig = NativeConfig(),
        rewardedConfig = RewardedConfig()
    )
    var appContext: Context? = null

    // Stores the transformed settings and hands each ad format its config.
    fun applySettings() {
        // The stored settings are replaced before being handed out, so later reads match what the
        // listeners got. The cast throws if the result is not an AdsConfig.
        val newValue = SwitchLambda(18).invoke(settings) as AdsConfig
        settings = newValue

        // With no sdk set, only the stored settings change.
        sdk?.apply {
            primaryListeners().options = newValue.bannerConfig
            secondaryListeners().config = newValue.interstitialConfig
            tertiaryListeners().nativeConfig = newValue.nativeConfig
            quaternaryListeners().options = newValue.rewardedConfig
        }
    }

    fun isReady(): Boolean {
        // Reports false while sdk is unset.
        return sdk?.quaternaryListeners()?.canShow() ?: false
    }

    fun openDebugger(network: AdNetwork) {
        // Without a current activity, no debugger is opened.
        val activity = ActivityTracker.currentActivity ?: return
        when(network) {
            AdNetwork.Admob -> com.google.android.gms.ads.MobileAds.openAdInspector(activity, SwitchCallback(17))
            AdNetwork.Yandex -> MobileAds.showDebugPanel(activity)
            AdNetwork.Applovin -> AppLovinSdk.getInstance(activity).showMediationDebugger()
        }
    }

    suspend fun showAd(event: EventBase) {
        val activity = ActivityTracker.currentActivity ?: return
        sdk?.secondaryListeners()?.showAd(activity, event)
    }

    /** Shows an interstitial ad for [placement] (the preview's download). */
    suspend fun showInterstitial(placement: AnalyticsEvent) = showAd(placement)

    /** Whether a rewarded ad can be shown now. */
    fun isRewardedReady(): Boolean = isReady()

    /** Shows a rewarded ad for [placement]; true when it was shown. */
    suspend fun showRewarded(placement: AnalyticsEvent): Boolean = checkAdAvailability(placement)

    suspend fun checkAdAvailability(event: AnalyticsEvent): Boolean {
        // Without a current activity or sdk, availability is reported as false.
        val activity = ActivityTracker.currentActivity ?: return false
        val result = sdk?.quaternaryListeners()?.show(activity, event) ?: false
        return result
    }
}
