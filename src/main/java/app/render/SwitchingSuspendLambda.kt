package app.render

import app.ads2.NativeAdLoader2
import app.purchase.PurchaseViewModel
import app.receiver.StatefulViewModel
import app.shop.load
import app.wallpaper.EffectReferenceAdapter
import app.wallpaper.WallpaperCoupleViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import screenstate.StateUpdater

/**
 * The suspend blocks that view models and ad loaders start on a dispatcher; [kind] selects the
 * block, [receiver] is its owner: 1 shows the couple wallpapers' group (WallpaperCoupleViewModel),
 * 8 loads one native ad (NativeAdLoader2, on the main thread) and 26 loads the shop
 * (PurchaseViewModel).
 */
class SwitchingSuspendLambda(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> {
                val viewModel = receiver as WallpaperCoupleViewModel
                val model = viewModel as StatefulViewModel<Any>
                viewModel.prepareUseCase.showCoupleWallpapers(StateUpdater { reducer ->
                    model.updateState(reducer(model.state))
                })
            }
            8 -> {
                val adLoader = receiver as NativeAdLoader2
                // True once an ad is in; a failed load (no fill) gives false.
                return suspendCancellableCoroutine { continuation ->
                    adLoader.loader.setNativeAdListener(object : MaxNativeAdListener() {
                        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
                            if (continuation.isActive) continuation.resume(true)
                        }

                        override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
                            if (continuation.isActive) continuation.resume(false)
                        }
                    })
                    adLoader.loader.loadAd()
                }
            }
            else -> {
                val viewModel = receiver as PurchaseViewModel
                viewModel.initUseCase.load(scope, EffectReferenceAdapter(viewModel, 13))
            }
        }
        return Unit
    }
}
