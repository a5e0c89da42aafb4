/*
 * Turns ad lifecycle callbacks into analytics events. Each handler maps the AdType2 to a fixed
 * event name and builds key/value pairs such as the network name and source. It sends the same
 * pairs to both AnalyticsReporter.reportEventWithParams and m.L. Paid events take a separate
 * route: they become RevenueParams, which go to several revenue trackers. Callbacks not overridden
 * here keep the interface's empty or forwarding defaults.
 */
package app.ads4

import ads2.AdNetwork
import ads2.AdType2
import ads2.AdsRevenue
import ads2.EventBase
import ads3.AdType
import ads3.RevenueParams
import app.analytics2.AnalyticsReporter
import helpers.m
import tracking.LocaleUtils
import rewards.SpinReward

/**
 * The interstitial-style callbacks such as onAdLoaded and onAdShown reach these handlers through
 * AdEventListener's forwarding defaults.
 */
class AdEventLogger : AdEventListener {

    override fun onAdLoad(network: AdNetwork, type: AdType2) {
        // This when is exhaustive over AdType2, so a new enum value needs a branch here and in
        // each handler below.
        val event = when(type){
            AdType2.BANNER -> "Load_BannerAd"
            AdType2.INTERSTITIAL -> "Load_InterstitialAd"
            AdType2.NATIVE -> "Load_NativeAd"
            AdType2.REWARDED -> "Load_RewardAd"
        }
        val args = arrayOf(
            "network" to network.name,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }

    override fun onAdLoadError(network: AdNetwork, type: AdType2, message: String) {
        val event = when(type){
            AdType2.BANNER -> "LoadError_BannerAd"
            AdType2.INTERSTITIAL -> "LoadError_InterstitialAd"
            AdType2.NATIVE -> "LoadError_NativeAd"
            AdType2.REWARDED -> "LoadError_RewardAd"
        }
        // The load error is sent under the key "message", and no source is included.
        val args = arrayOf(
            "network" to network.name,
            "message" to message,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }

    override fun onAdShow(network: AdNetwork, type: AdType2, source: EventBase) {
        val event = when(type){
            AdType2.BANNER -> "Show_BannerAd"
            AdType2.INTERSTITIAL -> "Show_InterstitialAd"
            AdType2.NATIVE -> "Show_NativeAd"
            AdType2.REWARDED -> "Show_RewardAd"
        }
        val args = arrayOf(
            "network" to network.name,
            "source" to source.name,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }
    override fun onAdShowError(network: AdNetwork, type: AdType2, error: String?, source: EventBase) {
        val event = when(type){
            AdType2.BANNER -> "ShowError_BannerAd"
            AdType2.INTERSTITIAL -> "ShowError_InterstitialAd"
            AdType2.NATIVE -> "ShowError_NativeAd"
            AdType2.REWARDED -> "ShowError_RewardAd"
        }
        // The source argument is not forwarded, and error may be null, so the "message" value can
        // be null.
        val args = arrayOf(
            "network" to network.name,
            "message" to error,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }

    override fun onAdRefresh(network: AdNetwork, type: AdType2, source: EventBase) {
        val event = when(type){
            AdType2.BANNER ->"Refresh_BannerAd"
            // Only banners support refresh. Any other type throws IllegalStateException through
            // error() before anything is reported.
            AdType2.INTERSTITIAL -> error("Refresh is not supported in the interstitial ads")
            AdType2.NATIVE -> error("Refresh is not supported in the native ads")
            AdType2.REWARDED -> error("Refresh is not supported in the rewarded ads")
        }
        val args = arrayOf(
            "network" to network.name,
            "source" to source.name,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }

    override fun onAdClick(network: AdNetwork, type: AdType2, source: EventBase) {
        val event = when(type){
            AdType2.BANNER -> "Click_BannerAd"
            AdType2.INTERSTITIAL -> "Click_InterstitialAd"
            AdType2.NATIVE -> "Click_NativeAd"
            AdType2.REWARDED -> "Click_RewardAd"
        }
        val args = arrayOf(
            "network" to network.name,
            "source" to source.name,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }

    override fun onPaidEvent(network: AdNetwork, type: AdType2, source: EventBase, revenue: AdsRevenue) {
        // Revenue of zero or less is dropped entirely. For example, valueMicros 0 reports nothing,
        // while 1500 goes through.
        val enabled = revenue.valueMicros > 0
        if (enabled) {
            // Maps AdType2 onto ads3.AdType and uses the source's name as placementId, carrying
            // the unit id, platform, value and currency over unchanged.
            val rev = RevenueParams(
                sourceType = when (type) {
                    AdType2.BANNER -> AdType.BannerAd
                    AdType2.INTERSTITIAL -> AdType.InterstitialAd
                    AdType2.NATIVE -> AdType.NativeAd
                    AdType2.REWARDED -> AdType.RewardAd
                },
                adUnitId = revenue.adUnitId,
                adPlatform = revenue.adPlatform,
                valueMicros = revenue.valueMicros,
                currency = revenue.currency,
                placementId = source.name,
            )
            // The same RevenueParams goes, in this order, to m.M, the analytics revenue report,
            // LocaleUtils and SpinReward.
            m.M(rev)
            AnalyticsReporter.reportAdRevenue(params = rev)
            LocaleUtils.trackRevenue(revenue = rev)
            SpinReward.trackRevenue(revenue = rev)
        }
    }

}
