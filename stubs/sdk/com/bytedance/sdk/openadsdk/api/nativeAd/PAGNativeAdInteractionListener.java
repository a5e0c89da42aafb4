// Stand-in for the Pangle (ByteDance) ad SDK, com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener:
// no ad is ever shown by the stand-in, so it never calls these.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
