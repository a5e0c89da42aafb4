// Stand-in for the AppLovin MAX ad SDK: com.applovin.mediation.adapters.GoogleMediationAdapter.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.mediation.adapters;

import com.google.android.gms.ads.rewarded.RewardItem;

/** The mediation adapter of Google ads; it notes when a rewarded ad granted its reward. */
public class GoogleMediationAdapter extends MediationAdapterBase {
    private boolean hasGrantedReward;

    public GoogleMediationAdapter() {
        super("GoogleMediationAdapter");
    }

    public static void a(GoogleMediationAdapter adapter, String placementId, RewardItem reward) {
        adapter.log("Rewarded ad (" + placementId + ") granted reward: " + reward.getAmount() + " " + reward.getType());
        adapter.hasGrantedReward = true;
    }
}
