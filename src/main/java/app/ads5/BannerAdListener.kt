/*
 * Forwards AdView events for one BannerAd to its notify methods. During loadAd it also runs the
 * load or failure callback; both are null for the listener set in the constructor.
 */
package app.ads5

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    private val banner: BannerAd,
    private val onLoadedCallback: (() -> Unit)?,
    private val onFailedCallback: (() -> Unit)?
) : AdListener() {

    override fun onAdClicked() {
        banner.notifyLoaded()
    }

    override fun onAdImpression() {
        // The first impression only sets the flag; each later one calls notifyDismissed.
        if (banner.impressionRecorded)
            banner.notifyDismissed()
        banner.impressionRecorded = true
    }

    override fun onAdLoaded() {
        if (!banner.adView.isAttachedToWindow) banner.adView.pause()
        banner.notifyShown()
        onLoadedCallback?.invoke()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // For code 3 this reads "Code: 3, Message: ..." before it goes to notifyFailed.
        val message = "Code: ${error.code}, Message: ${error.message}"
        banner.notifyFailed(message)
        onFailedCallback?.invoke()
    }
}
