// Stand-in for the AppLovin MAX ad SDK: com.applovin.mediation.adapters.UnityAdsMediationAdapter.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

/** The mediation adapter of Unity ads; it hands a collected bidding token on. */
public class UnityAdsMediationAdapter extends MediationAdapterBase {
    public UnityAdsMediationAdapter() {
        super("UnityAdsMediationAdapter");
    }

    public static void a(UnityAdsMediationAdapter adapter, MaxSignalCollectionListener listener, String token) {
        if (token == null) {
            listener.onSignalCollectionFailed("Unity Ads did not return a token");
        } else {
            listener.onSignalCollected(token);
        }
    }
}
