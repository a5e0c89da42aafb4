/*
 * Relays AppLovin MAX banner events to a BannerAdView and to optional success and failure
 * callbacks. Display failures go straight to every listener of the banner's source, with its
 * network, ad type and placement. Load results go through the banner before the callback runs.
 */
package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

class BannerAdListener(
    val banner: BannerAdView,
    val onLoadSuccess: (() -> Unit)?,
    val onLoadFailure: (() -> Unit)?
) : MaxAdViewAdListener {

    override fun onAdClicked(ad: MaxAd) {
        banner.onClicked()
    }

    override fun onAdCollapsed(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val message = "Code: ${error.code}, Message: ${error.message}"
        val source = banner.source
        for (listener in source.listeners) {
            listener.onShowFailed(
                source.network,
                source.adType,
                message,
                banner.placement
            )
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // Every display after the first one counts as a new impression
        if (banner.hasBeenDisplayed) {
            // Example: the first display after attach finds hasBeenDisplayed false, so no
            // impression is counted and the flag turns true; the next display counts one.
            banner.onImpression()
        }
        banner.hasBeenDisplayed = true
    }

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdLoadFailed(ad: String, error: MaxError) {
        val message = "Code: ${error.code}, Message: ${error.message}"
        banner.onLoadFailed(message)
        onLoadFailure?.invoke()
    }

    override fun onAdLoaded(ad: MaxAd) {
        val isAttached = banner.adView.isAttachedToWindow
        // A banner loaded while off-window stops refreshing; ViewAttachListener kind 0 calls
        // startAutoRefresh on attach.
        if (!isAttached) {
            banner.adView.stopAutoRefresh()
        }
        banner.onLoaded()
        onLoadSuccess?.invoke()
    }
}
