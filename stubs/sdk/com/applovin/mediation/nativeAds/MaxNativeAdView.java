// Stand-in for the AppLovin MAX ad SDK: com.applovin.mediation.nativeAds.MaxNativeAdView.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a native ad is laid out in (never filled here). */
public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** Lays the ad's views out again. */
    public static void c(MaxNativeAdView view) {
        view.requestLayout();
    }
}
