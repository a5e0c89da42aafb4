/*
 * Handles the outcome of one interstitial load. On success it stores the ad on the owner, reports
 * it and runs onLoadedCallback. On failure it reports a formatted message and runs
 * onFailedCallback.
 */
package app.ads5

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class InterstitialLoadListener(
    private val owner: AdMobInterstitialAd,
    private val onLoadedCallback: () -> Unit,
    private val onFailedCallback: () -> Unit
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // Stored before the callback runs, so the callback already sees the ad on the owner.
        owner.interstitialAd = interstitialAd
        owner.notifyAdDismissed()
        onLoadedCallback.invoke()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        val message = "Code: ${error.code}, Message: ${error.message}"
        owner.notifyLoadFailed(message)
        onFailedCallback.invoke()
    }
}
