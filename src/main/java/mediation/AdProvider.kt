package mediation

import ads.RewardedAdSource
import ads2.AdsConfig
import ads6.BannerSource
import app.ads.nav.InterstitialAdController
import nativead.NativeAdFactory

/**
 * An ad network's provider of each ad format, made with the app [context]: it initializes the
 * network's SDK with the ads config and preloads the formats.
 */
abstract class AdProvider(val context: Any?) {
    abstract fun bannerAds(): BannerSource

    abstract fun interstitialAds(): InterstitialAdController

    abstract fun nativeAds(): NativeAdFactory

    abstract fun rewardedAds(): RewardedAdSource

    abstract suspend fun initialize(request: AdsConfig)

    abstract fun loadAds()
}
