// Stand-in for the Unity Ads SDK, an internal class: com.unity3d.services.ads.operation.show.ShowOperationState.
// Unity Ads is not served here and no ad is shown, so none of this runs with a real ad.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

/** One show of an ad: it keeps whether it started, what was clicked and how it ended. */
public class ShowOperationState {
    private boolean started;
    private String clickedPlacement;
    private UnityAds.UnityAdsShowCompletionState completion;

    public static void a(ShowOperationState state) {
        state.started = true;
    }

    public static void b(ShowOperationState state, String placementId) {
        state.clickedPlacement = placementId;
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
        state.completion = completion;
    }
}
