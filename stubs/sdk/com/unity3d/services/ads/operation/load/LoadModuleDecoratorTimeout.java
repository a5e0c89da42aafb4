// Stand-in for the Unity Ads SDK, an internal class: com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout.
// Unity Ads is not served here and no ad is shown, so none of this runs with a real ad.
package com.unity3d.services.ads.operation.load;

/** Ends a load that took too long. */
public final class LoadModuleDecoratorTimeout {
    private LoadModuleDecoratorTimeout() {
    }

    public static void a(LoadOperationState state) {
        state.timedOut = true;
    }
}
