// Stand-in for the Unity Ads SDK, an internal class: com.unity3d.services.ads.operation.load.LoadOperationState.
// Unity Ads is not served here and no ad is shown, so none of this runs with a real ad.
package com.unity3d.services.ads.operation.load;

/** One load of an ad; it ends as timed out or failed, as no ad is served here. */
public class LoadOperationState {
    boolean timedOut;
}
