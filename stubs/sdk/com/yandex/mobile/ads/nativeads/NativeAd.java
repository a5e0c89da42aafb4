// Stand-in for the Yandex Mobile Ads SDK, com.yandex.mobile.ads.nativeads.NativeAd: no native ad is
// ever loaded here, so no instance exists.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    void setNativeAdEventListener(NativeAdEventListener listener);
}
