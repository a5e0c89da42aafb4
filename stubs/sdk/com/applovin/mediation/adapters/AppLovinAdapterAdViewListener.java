// Stand-in for the AppLovin MAX ad SDK: com.applovin.mediation.adapters.AppLovinAdapterAdViewListener.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

/** Listens to a banner of the AppLovin network; it keeps the last ad it was handed. */
public class AppLovinAdapterAdViewListener {
    private AppLovinAd loadedAd;

    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
        listener.loadedAd = ad;
    }
}
