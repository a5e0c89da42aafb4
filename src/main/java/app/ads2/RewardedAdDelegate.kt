/*
 * Listens to a rewarded ad while it is shown and ties click and display events to the request it
 * was shown for. A display failure becomes a Throwable passed to onError, which resumes the
 * waiting coroutine with that failure only if it is still active. Reward and hide only run the
 * given callbacks, and load events are ignored.
 */
package app.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import ads2.EventBase

class RewardedAdDelegate(
    val owner: RewardedAd2,
    val request: EventBase,
    val onError: ResumeOnError,
    val onReward: () -> Unit,
    val onClosed: () -> Unit
) : MaxRewardedAdListener {

    override fun onAdClicked(ad: MaxAd) {
        owner.onClicked(request)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        val message = "Code: ${error.code}, Message: ${error.message}"
        onError.invoke(Throwable(message))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        owner.onDisplayed(request)
    }

    override fun onAdHidden(ad: MaxAd) {
        onClosed.invoke()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdLoaded(ad: MaxAd) {}

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        reward.amount
        onReward.invoke()
    }
}
