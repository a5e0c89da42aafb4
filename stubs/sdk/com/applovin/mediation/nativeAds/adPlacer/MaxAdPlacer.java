// Stand-in for the AppLovin MAX ad SDK: com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;

/** Places native ads in a list; it keeps the positions it filled (none here). */
public class MaxAdPlacer {
    final ArrayList<Integer> filledPositions = new ArrayList<>();

    /** Forgets the filled positions. */
    public static void c(MaxAdPlacer placer) {
        placer.filledPositions.clear();
    }
}
