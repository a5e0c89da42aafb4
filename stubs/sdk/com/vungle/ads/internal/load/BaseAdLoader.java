// Stand-in for the Vungle (Liftoff) ad SDK, an internal class: com.vungle.ads.internal.load.BaseAdLoader.
// Vungle is not served here and no ad is loaded, so none of this runs with a real ad.
package com.vungle.ads.internal.load;

/** Loads one ad; it ends cancelled, as no ad is served here. */
public class BaseAdLoader {
    boolean cancelled;

    public static void a(BaseAdLoader loader) {
        loader.cancelled = true;
    }
}
