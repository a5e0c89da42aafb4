/*
 * Groups four Admob ad sources (banner, interstitial, native and rewarded) behind the base class's
 * listener properties. resolve applies an AdsConfig on the IO dispatcher. reset starts a fresh
 * load on the interstitial, native and rewarded sources, but not on the banner one.
 */
package app.ads5

import android.content.Context
import ads2.AdNetwork
import ads2.AdsConfig
import ads2.DefaultSource
import ads6.BannerSource
import ads6.RewardedAd2
import adloaders.AdLoaderFactoryBase
import androidx.lifecycle.ConfigCoroutine
import app.ads.nav.InterstitialAdController
import app.koin.LoggerBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdMobProvider(context: Context) : LoggerBase(context) {

    private val bannerProvider = BannerAdFactory(AdNetwork.Admob)
    private val interstitialProvider = AdMobInterstitialAd(context)
    private val nativeProvider = NativeAdFactory(AdNetwork.Admob)
    private val rewardedProvider = RewardedAdProvider(context)

    override val primaryListeners: BannerSource
        get() = bannerProvider

    override val secondaryListeners: InterstitialAdController
        get() = interstitialProvider

    override val tertiaryListeners: AdLoaderFactoryBase
        get() = nativeProvider

    override val quaternaryListeners: RewardedAd2
        get() = rewardedProvider

    override suspend fun resolve(config: AdsConfig) {
        withContext(Dispatchers.IO, ConfigCoroutine(this@AdMobProvider, config, 29))
    }

    override fun reset() {
        interstitialProvider.preloadAd()

        // store must be a Context; any other value makes this cast throw ClassCastException.
        val context = store as Context
        val adLoader = nativeProvider.createAdLoader(context, DefaultSource)
        adLoader.launchAdLoad()
        // The loader is started first, then kept as the factory's current ad.
        nativeProvider.currentAd = adLoader

        rewardedProvider.startLoading()
    }
}
