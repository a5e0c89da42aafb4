// Stand-in for the AppLovin MAX ad SDK: com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.sdk.nativeAd;

/** A native ad of the AppLovin network (never loaded here). */
public class AppLovinNativeAdImpl {
}
