// Stand-in for the Unity Ads SDK, an internal class: com.unity3d.services.ads.gmascar.managers.BiddingBaseManager.
// Unity Ads is not served here and no ad is shown, so none of this runs with a real ad.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

/** Collects bidding signals; it keeps the last ones and whether collection is done. */
public class BiddingBaseManager {
    private BiddingSignals signals;
    private boolean done;

    public static void a(BiddingBaseManager manager, BiddingSignals signals) {
        manager.signals = signals;
    }

    public static void c(BiddingBaseManager manager) {
        manager.done = true;
    }
}
