package ads5

import ads2.EventBase

/** Shows an interstitial ad for the given placement, when one is available. */
object InterstitialAds {
    @JvmStatic
    suspend fun show(event: EventBase) = AdsManager.showAd(event)
}
