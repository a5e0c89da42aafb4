package interstitials

import ads2.EventBase
import ads5.AdsManager

/** Shows an interstitial ad for the given placement, when one is available. */
object InterstitialAds {
    @JvmStatic
    suspend fun show(event: EventBase) = AdsManager.showAd(event)
}
