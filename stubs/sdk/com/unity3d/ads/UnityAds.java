// Stand-in for the Unity Ads SDK: com.unity3d.ads.UnityAds.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
