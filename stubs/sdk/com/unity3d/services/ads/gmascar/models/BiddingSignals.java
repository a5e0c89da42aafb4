// Stand-in for the Unity Ads SDK, an internal class: com.unity3d.services.ads.gmascar.models.BiddingSignals.
package com.unity3d.services.ads.gmascar.models;

/** The bidding signals collected for an ad request. */
public class BiddingSignals {
}
