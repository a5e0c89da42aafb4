// Stand-in for the Pangle (ByteDance) ad SDK, com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener:
// no ad is ever shown by the stand-in, so it never calls these.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
