// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.sdk.nativeAd.b_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.sdk.nativeAd;

/** Loads a native ad's resources; it keeps the last ad it was handed. */
public class b_2 {
    private AppLovinNativeAdImpl ad;

    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {
        loader.ad = ad;
    }
}
