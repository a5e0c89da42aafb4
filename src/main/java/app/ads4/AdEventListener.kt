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

}
