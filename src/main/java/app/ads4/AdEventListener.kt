package app.ads4

import ads2.AdNetwork
import ads2.AdType2
import ads2.AdsRevenue
import ads2.EventBase

/**
 * Only onAdShow and onAdClick must be implemented. Every other callback does nothing by default.
 */
interface AdEventListener {

    fun onAdLoad(network: AdNetwork, type: AdType2) {}

    fun onAdLoadError(network: AdNetwork, type: AdType2, message: String) {}

    fun onAdShow(network: AdNetwork, type: AdType2, source: EventBase)

    fun onAdShowError(network: AdNetwork, type: AdType2, error: String?, source: EventBase) {}

    fun onAdRefresh(network: AdNetwork, type: AdType2, source: EventBase) {}

    fun onAdClick(network: AdNetwork, type: AdType2, source: EventBase)

    fun onPaidEvent(network: AdNetwork, type: AdType2, source: EventBase, revenue: AdsRevenue) {}

    /** A loaded ad, as the interstitial controller reports it. */
    fun onAdLoaded(network: AdNetwork, type: AdType2, source: EventBase) = onAdLoad(network, type)

    /** A failed load, as the interstitial controller reports it. */
    fun onAdLoadFailed(network: AdNetwork, type: AdType2, message: String) = onAdLoadError(network, type, message)

    /** The shown ad was closed. */
    fun onAdDismissed(network: AdNetwork, type: AdType2) {}

    /** The shown ad earned [revenue], as the interstitial controller reports it. */
    fun onAdEvent(network: AdNetwork, type: AdType2, source: EventBase, revenue: AdsRevenue) =
        onPaidEvent(network, type, source, revenue)

    /** A shown ad, as the interstitial controller reports it. */
    fun onAdShown(network: AdNetwork, type: AdType2, source: EventBase) = onAdShow(network, type, source)

    /** A failed show, as the interstitial controller reports it. */
    fun onAdShowFailed(network: AdNetwork, type: AdType2, error: String?, source: EventBase) =
        onAdShowError(network, type, error, source)

}
