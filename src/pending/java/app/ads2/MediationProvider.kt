/*
 * Chooses one ad network for all ad formats and exposes its banner, interstitial, native and
 * rewarded sources. The constructor fixes the sources from kind, and the accessors cast them back
 * to concrete types. initialize sets up the network's SDK on the IO dispatcher, and loadAds starts
 * loading every format. On the AppLovin path, each source gets its settings only once the SDK is
 * initialized.
 */
package app.ads2

import ads6.BannerSource
import ads.RewardedAdSource
import android.content.Context
import app.ads.nav.InterstitialAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mediation.AdProvider
import ads2.AdNetwork
import ads2.AdsConfig
import model.NativeAdType
import nativead.NativeAdFactory
import startup.InitTask
import yandex.YandexInterstitial
import yandex.YandexRewarded

class MediationProvider(
    context: Context,
    val kind: Int
) : AdProvider(context) {

    val bannerSource: BannerSource
    val interstitial: InterstitialAdController
    val nativeFactory: NativeAdFactory
    val rewarded: RewardedAdSource

    init {
        // kind 1 selects Yandex, and every other value, including 0, selects AppLovin; the native
        // factory and banner source get the matching kind, 1 or 0.
        when (kind) {
            1 -> {
                val yandex = AdNetwork.Yandex
                bannerSource = MediationBannerSource(yandex, 1)
                interstitial = YandexInterstitial(context)
                nativeFactory = AdLoaderFactory(yandex, 1)
                rewarded = YandexRewarded(context)
            }
            else -> {
                val applovin = AdNetwork.Applovin
                bannerSource = MediationBannerSource(applovin, 0)
                interstitial = ApplovinInterstitial(applovin)
                nativeFactory = AdLoaderFactory(applovin, 0)
                rewarded = RewardedAd2(applovin)
            }
        }
    }

    override fun bannerAds(): BannerSource {
        when (kind) {
            else -> {
                return bannerSource as MediationBannerSource
            }
        }
    }

    override fun interstitialAds(): InterstitialAdController {
        when (kind) {
            0 -> return interstitial as ApplovinInterstitial
            else -> return interstitial as YandexInterstitial
        }
    }

    override fun nativeAds(): NativeAdFactory {
        when (kind) {
            else -> return nativeFactory as AdLoaderFactory
        }
    }

    override fun rewardedAds(): RewardedAdSource {
        when (kind) {
            0 -> return rewarded as RewardedAd2
            else -> return rewarded as YandexRewarded
        }
    }

    override suspend fun initialize(request: AdsConfig) {
        // withContext suspends until the block finishes on the IO dispatcher, so initialize
        // returns only after SDK setup; kind 0 uses SdkInitCoroutine and any other kind uses
        // InitTask.
        when (kind) {
            0 -> {
                val ctx = Dispatchers.IO
                withContext(
                    ctx,
                    SdkInitCoroutine(this, request)
                )
            }
            else -> {
                val ctx = Dispatchers.IO
                withContext(
                    ctx,
                    InitTask(this, request, null, 19)
                )
            }
        }
    }

    override fun loadAds() {
        // Both branches start loads in the same order: interstitial, then one native view, then
        // rewarded; only the concrete interstitial and rewarded types differ.
        when (kind) {
            0 -> {
                val interstitialAds = interstitial as ApplovinInterstitial
                interstitialAds.load()

                val dAdLoader = nativeFactory as AdLoaderFactory
                val context = this.context as Context
                // Creates a native view of the default type and starts its load, then stores it in
                // the factory's preloaded field while it loads.
                val loader = dAdLoader.create(context, NativeAdType.DEFAULT)
                loader.load()
                dAdLoader.preloaded = loader

                val rewarded = this.rewarded as RewardedAd2
                rewarded.load()
            }
            else -> {
                val interstitialAds = interstitial as YandexInterstitial
                interstitialAds.load()

                val dAdLoader = nativeFactory as AdLoaderFactory
                val context = this.context as Context
                val loader = dAdLoader.create(context, NativeAdType.DEFAULT)
                loader.load()
                dAdLoader.preloaded = loader

                val rewarded = this.rewarded as YandexRewarded
                rewarded.load()
            }
        }
    }
}
