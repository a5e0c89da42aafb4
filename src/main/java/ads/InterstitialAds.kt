package ads

import ads2.EventBase
import ads5.AdsManager

/** Shows an interstitial ad for a placement, through the app's ad manager. */
object InterstitialAds {
    suspend fun show(placement: EventBase) {
        AdsManager.showAd(placement)
    }
}
