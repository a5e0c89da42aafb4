package yandexads

import ads2.AdsRevenue
import android.util.Log
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdEventListener
import com.yandex.mobile.ads.nativeads.template.NativeBannerView
import com.yandex.mobile.ads.rewarded.RewardedAd

/** The app's handle on one ad of the Yandex network: how its last load ended. */
open class YandexAd {
    var isLoaded: Boolean = false
        private set

    /** The last load's failure message; null after a successful load. */
    var lastError: String? = null
        private set

    fun onLoaded() {
        isLoaded = true
        lastError = null
    }

    fun onLoadFailed(message: String) {
        isLoaded = false
        lastError = message
        Log.d("YandexAd", "Load failed: $message")
    }
}

/** A Yandex banner: its clicks and impressions, and the revenue of its first impression. */
class YandexBannerAd : YandexAd() {
    var impressionTracked: Boolean = false
    var clickCount: Int = 0
        private set
    var revenue: AdsRevenue? = null
        private set

    fun onClicked() {
        clickCount++
    }

    fun onRepeatedImpression() {
        Log.d("YandexAd", "Repeated banner impression")
    }

    fun trackImpression(revenue: AdsRevenue) {
        this.revenue = revenue
    }
}

/** A Yandex interstitial and its loaded [ad]. */
class YandexInterstitialAd : YandexAd() {
    var ad: InterstitialAd? = null
}

/** A Yandex rewarded ad and its loaded [ad]. */
class YandexRewardedAd : YandexAd() {
    var ad: RewardedAd? = null
}

/** A Yandex native ad shown in [bannerView], and its loaded [ad]; it hears the ad's events. */
class YandexNativeAd(val bannerView: NativeBannerView) : YandexAd(), NativeAdEventListener {
    var ad: NativeAd? = null

    override fun onAdClicked() {}

    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    override fun onImpression(impressionData: ImpressionData?) {}
}
