package yandex

import ads6.NativeAdBase
import android.content.Context
import app.ads2.AdLoaderFactory
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import com.yandex.mobile.ads.nativeads.template.NativeBannerView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The Yandex native ad view: loads one native ad into a template banner view that it holds. */
internal class YandexNativeAdView(
    adLoaderFactory: AdLoaderFactory,
    context: Context,
) : NativeAdBase(adLoaderFactory, context) {

    private val bannerView = NativeBannerView(context).also { addView(it) }

    override suspend fun loadAd(): Boolean = suspendCancellableCoroutine { continuation ->
        val loader = NativeAdLoader(context)
        loader.setNativeAdLoadListener(object : NativeAdLoadListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                bannerView.setAd(nativeAd)
                notifyShown()
                if (continuation.isActive) continuation.resume(true)
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                notifyFailed(error.description)
                if (continuation.isActive) continuation.resume(false)
            }
        })
        loader.loadAd(NativeAdRequestConfiguration.Builder(AD_UNIT_ID).build())
    }

    override fun render() {
        bannerView.requestLayout()
    }

    private companion object {
        const val AD_UNIT_ID = "YOUR_YANDEX_NATIVE_AD_UNIT_ID"
    }
}
