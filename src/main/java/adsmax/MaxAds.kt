package adsmax

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.z_2

/** Holds the interstitial ad of AppLovin MAX that is loaded and ready to show, if any. */
class MaxInterstitialManager {
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
}

/** Holds the rewarded ad of AppLovin MAX that is loaded and ready to show, if any. */
class MaxRewardedManager {
    @JvmField
    var rewardedAd: MaxRewardedAd? = null
}

/** The error of an ad that failed to show. */
class AdShowException(message: String) : IllegalStateException(message)

/** Resumes [continuation] once the ad closed; [kind] tells the callers apart. */
class ResumeCallback(private val continuation: Continuation<Unit>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        continuation.resume(Unit)
    }
}

/** Fails [continuation] with the ad's error; [kind] tells the callers apart. */
class FailureCallback(private val continuation: Continuation<*>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val message = (error as? MaxError)?.message ?: error?.toString() ?: "Ad failed to show"
        continuation.resumeWithException(AdShowException(message))
    }
}

/** Marks [flag] once the user earned the reward; [kind] tells the callers apart. */
class RewardFlagCallback(private val flag: z_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.b = true
    }
}

/** Resumes [continuation] with whether the reward was earned, once the ad closed. */
class RewardResultCallback(private val continuation: Continuation<Boolean>, private val flag: z_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        continuation.resume(flag.b)
    }
}

/** Listens to a shown rewarded ad: it failing, the reward being earned, and it closing. */
class MaxRewardedListener(
    private val manager: MaxRewardedManager,
    private val placement: Any?,
    private val onFailed: (Any?) -> Unit,
    private val onRewarded: () -> Unit,
    private val onHidden: () -> Unit,
) : MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {
        manager.rewardedAd = null
        onHidden()
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        manager.rewardedAd = null
        onFailed(error)
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        onRewarded()
    }
}
