/*
 * AdListener for the native loader: clicks go to the holder. A failure is reported through
 * onLoadFailed, and then onFailedCallback ends the pending load with false.
 */
package app.ads5

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    private val nativeAd: NativeAdHolder,
    private val onFailedCallback: () -> Unit
) : AdListener() {

    override fun onAdClicked() {
        nativeAd.onAdClicked()
    }

    /**
     * Success arrives through forNativeAd in NativeAdHolder.loadAd instead.
     */
    override fun onAdLoaded() {
        // ignored
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val message = "Code: ${loadAdError.code}, Message: ${loadAdError.message}"
        nativeAd.onLoadFailed(message)
        onFailedCallback.invoke()
    }
}
