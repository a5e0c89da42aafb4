package rewardlisteners

import adsyandex.YandexRewardedManager
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener

/** Listens to a shown Yandex rewarded ad: it failing, the reward being earned, and it closing. */
class YandexRewardedListener(
    private val manager: YandexRewardedManager,
    private val placement: Any?,
    private val ad: RewardedAd,
    private val onFailed: (Any?) -> Unit,
    private val onRewarded: () -> Unit,
    private val onDismissed: () -> Unit,
) : RewardedAdEventListener {
    override fun onAdShown() {}

    override fun onAdFailedToShow(adError: AdError) {
        manager.rewardedAd = null
        onFailed(adError)
    }

    override fun onAdDismissed() {
        manager.rewardedAd = null
        onDismissed()
    }

    override fun onAdClicked() {}

    override fun onAdImpression(impressionData: ImpressionData?) {}

    override fun onRewarded(reward: Reward) {
        onRewarded()
    }
}
