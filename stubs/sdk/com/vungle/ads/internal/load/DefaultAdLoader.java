// Stand-in for the Vungle (Liftoff) ad SDK, an internal class: com.vungle.ads.internal.load.DefaultAdLoader.
// Vungle is not served here and no ad is loaded, so none of this runs with a real ad.
package com.vungle.ads.internal.load;

/** Loads one ad's metadata; it keeps why the fetch failed. */
public class DefaultAdLoader extends BaseAdLoader {
    Throwable failure;
}
