// Stand-in for the Pangle (ByteDance) ad SDK: com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd.
package com.bytedance.sdk.openadsdk.api.nativeAd;

/** A loaded native ad (never loaded here). */
public interface PAGNativeAd {
}
