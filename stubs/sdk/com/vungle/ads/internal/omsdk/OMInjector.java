// Stand-in for the Vungle (Liftoff) ad SDK, an internal class: com.vungle.ads.internal.omsdk.OMInjector.
// Vungle is not served here and no ad is loaded, so none of this runs with a real ad.
package com.vungle.ads.internal.omsdk;

/** Injects the measurement script into an ad's page; it keeps whether it was done. */
public class OMInjector {
    private boolean injected;

    public static void a(OMInjector injector) {
        injector.injected = true;
    }
}
