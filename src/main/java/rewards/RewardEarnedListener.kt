package rewards

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

/** Notes that the user earned the reward of the rewarded ad being shown. */
class RewardEarnedListener(private val rewarded: Ref.BooleanRef) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        rewarded.element = true
    }
}
