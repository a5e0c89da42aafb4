/*
 * Handles the outcome of one rewarded load. Success stores the ad and calls notifyOpened; failure
 * clears the stored ad and calls notifyFailed. Each then runs its callback.
 */
package app.ads5

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class RewardedAdLoadListener2(
    private val owner: RewardedAdProvider,
    private val onLoadedCallback: () -> Unit,
    private val onFailedCallback: () -> Unit
) : RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
        owner.rewardedAd = ad
        owner.notifyOpened()
        onLoadedCallback.invoke()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Clearing it makes canShow return false after a failed load.
        owner.rewardedAd = null
        owner.notifyFailed("Code: ${error.code}, Message: ${error.message}")
        onFailedCallback.invoke()
    }
}
