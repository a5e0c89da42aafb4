package app.ads4

import ads2.AdNetwork
import ads2.AdType2
import ads2.AdsRevenue
import ads2.EventBase
import ads3.AdType
import ads3.RevenueParams
import app.analytics2.AnalyticsReporter
import kotlin.jvm.internal.m
import tracking.LocaleUtils
import rewards.SpinReward

class AdEventLogger : AdEventListener {

    override fun onAdLoad(network: AdNetwork, type: AdType2) {
        // The event name is the action prefix joined to the ad type, e.g. Load_BannerAd. The
        // network is sent as a parameter.
        val event = when(type){
            AdType2.BannerAd -> "Load_BannerAd"
            AdType2.InterstitialAd -> "Load_InterstitialAd"
            AdType2.NativeAd -> "Load_NativeAd"
            AdType2.RewardAd -> "Load_RewardAd"
        }
        val args = arrayOf(
            "network" to network.name,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }

    /**
     * The load error message is reported as a parameter next to the network name.
     */
    override fun onAdLoadError(network: AdNetwork, type: AdType2, message: String) {
        val event = when(type){
            AdType2.BannerAd -> "LoadError_BannerAd"
            AdType2.InterstitialAd -> "LoadError_InterstitialAd"
            AdType2.NativeAd -> "LoadError_NativeAd"
            AdType2.RewardAd -> "LoadError_RewardAd"
        }
        val args = arrayOf(
            "network" to network.name,
            "message" to message,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }

    override fun onAdShow(network: AdNetwork, type: AdType2, source: EventBase) {
        val event = when(type){
            AdType2.BannerAd -> "Show_BannerAd"
            AdType2.InterstitialAd -> "Show_InterstitialAd"
            AdType2.NativeAd -> "Show_NativeAd"
            AdType2.RewardAd -> "Show_RewardAd"
        }
        val args = arrayOf(
            "network" to network.name,
            "source" to source.name,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }
    /**
     * The error text goes under the "message" key and may be null. The source is not reported for
     * show errors.
     */
    override fun onAdShowError(network: AdNetwork, type: AdType2, error: String?, source: EventBase) {
        val event = when(type){
            AdType2.BannerAd -> "ShowError_BannerAd"
            AdType2.InterstitialAd -> "ShowError_InterstitialAd"
            AdType2.NativeAd -> "ShowError_NativeAd"
            AdType2.RewardAd -> "ShowError_RewardAd"
        }
        val args = arrayOf(
            "network" to network.name,
            "message" to error,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }

    override fun onAdRefresh(network: AdNetwork, type: AdType2, source: EventBase) {
        val event = when(type){
            AdType2.BannerAd ->"Refresh_BannerAd"
            // Refresh is reported only for banners. Any other type throws IllegalStateException,
            // so callers must only refresh banners.
            AdType2.InterstitialAd -> error("Refresh is not supported in the interstitial ads")
            AdType2.NativeAd -> error("Refresh is not supported in the native ads")
            AdType2.RewardAd -> error("Refresh is not supported in the rewarded ads")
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
            AdType2.BannerAd -> "Click_BannerAd"
            AdType2.InterstitialAd -> "Click_InterstitialAd"
            AdType2.NativeAd -> "Click_NativeAd"
            AdType2.RewardAd -> "Click_RewardAd"
        }
        val args = arrayOf(
            "network" to network.name,
            "source" to source.name,
        )
        AnalyticsReporter.reportEventWithParams(event, *args)
        m.L(event, *args)
    }

    override fun onPaidEvent(network: AdNetwork, type: AdType2, source: EventBase, revenue: AdsRevenue) {
        // Zero or negative revenue is dropped, so only positive micro amounts reach the trackers.
        // For example, 1500000 micros is 1.5 in the currency.
        val enabled = revenue.valueMicros > 0
        if (enabled) {
            // Maps each ads2 type to the ads3 type of the same name. The event source becomes the
            // screen name.
            val rev = RevenueParams(
                type = when (type) {
                    AdType2.BannerAd -> AdType.BannerAd
                    AdType2.InterstitialAd -> AdType.InterstitialAd
                    AdType2.NativeAd -> AdType.NativeAd
                    AdType2.RewardAd -> AdType.RewardAd
                },
                adUnitId = revenue.adUnitId,
                adPlatform = revenue.adPlatform,
                valueMicros = revenue.valueMicros,
                currencyCode = revenue.currency,
                screenName = source.name,
            )
            // All four receivers get the same RevenueParams instance, built once per paid event.
            m.M(rev)
            AnalyticsReporter.reportAdRevenue(revenue = rev)
            LocaleUtils.trackRevenue(revenue = rev)
            SpinReward.trackRevenue(revenue = rev)
        }
    }

}
