/*
 * Relays AppLovin MAX native ad callbacks to a NativeAdLoader2 and to two caller callbacks. A load
 * succeeds only when MAX supplies a view. The loader then shows that view and notifies its
 * listeners before onLoaded runs. Both failure paths report a message to the loader before
 * onFailed runs.
 */
package app.ads2

import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

class NativeAdListener(
    val container: NativeAdLoader2,
    val onLoaded: () -> Unit,
    val onFailed: () -> Unit
) : MaxNativeAdListener() {

    override fun onNativeAdClicked(ad: MaxAd) {
        container.onClicked()
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        val message = "Code: ${error.code}, Message: ${error.message}"
        container.onLoadFailed(message)
        onFailed.invoke()
    }

    override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
        val loader = container
        if (adView != null) {
            // Replaces any earlier ad view so the loader holds only this one; -1 is MATCH_PARENT
            // for width and height.
            loader.removeAllViews()
            loader.addView(adView)
            loader.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
            loader.onLoaded()
            onLoaded.invoke()
        } else {
            val message = "Wrong incoming ads type"
            container.onLoadFailed(message)
            onFailed.invoke()
        }
    }
}
