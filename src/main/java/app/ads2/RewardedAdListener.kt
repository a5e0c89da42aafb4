/*
 * Listens to a rewarded ad only while it loads. Success notifies the owner before onLoaded runs,
 * and failure passes a code-and-message string to the owner before onFailed runs. Click, display,
 * hide and reward callbacks do nothing here.
 */
package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

class RewardedAdListener(
    val owner: RewardedAd2,
    val onLoaded: () -> Unit,
    val onFailed: () -> Unit
) : MaxRewardedAdListener {

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val message = "Code: ${error.code}, Message: ${error.message}"
        val o = owner
        o.onLoadFailed(message)
        onFailed.invoke()
    }

    override fun onAdLoaded(ad: MaxAd) {
        owner.onLoaded()
        onLoaded.invoke()
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
}
