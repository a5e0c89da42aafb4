package adlisteners

import adsmax.MaxInterstitialManager
import adsyandex.YandexInterstitialManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

/**
 * Listens to a shown interstitial ad (AppLovin MAX or Yandex): once it closes, or fails to show,
 * the manager's ad is used up and [onClosed] or [onFailed] runs. [kind] tells the callers apart.
 */
class InterstitialEventListener(
    private val manager: Any,
    private val placement: Any?,
    private val onFailed: (Any?) -> Unit,
    private val onClosed: () -> Unit,
    private val kind: Int,
) : MaxAdListener, InterstitialAdEventListener {

    private fun release() {
        when (manager) {
            is MaxInterstitialManager -> manager.interstitialAd = null
            is YandexInterstitialManager -> manager.interstitialAd = null
        }
    }

    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {
        release()
        onClosed()
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        release()
        onFailed(error)
    }

    override fun onAdShown() {}

    override fun onAdFailedToShow(adError: AdError) {
        release()
        onFailed(adError)
    }

    override fun onAdDismissed() {
        release()
        onClosed()
    }

    override fun onAdClicked() {}

    override fun onAdImpression(impressionData: ImpressionData?) {}
}
