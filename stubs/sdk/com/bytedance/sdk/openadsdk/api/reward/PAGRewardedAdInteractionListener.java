// Stand-in for the Pangle (ByteDance) ad SDK, com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener:
// no ad is ever shown by the stand-in, so it never calls these.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(int errorCode, String errorMessage);
}
