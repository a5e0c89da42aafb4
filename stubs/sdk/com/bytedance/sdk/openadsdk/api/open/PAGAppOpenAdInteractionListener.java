// Stand-in for the Pangle (ByteDance) ad SDK, com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener:
// no ad is ever shown by the stand-in, so it never calls these.
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
