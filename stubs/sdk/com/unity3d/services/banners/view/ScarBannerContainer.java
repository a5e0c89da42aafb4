// Stand-in for the Unity Ads SDK, an internal class: com.unity3d.services.banners.view.ScarBannerContainer.
// Unity Ads is not served here and no ad is shown, so none of this runs with a real ad.
package com.unity3d.services.banners.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame a banner is shown in (it stays empty, as no banner is served). */
public class ScarBannerContainer extends FrameLayout {
    public ScarBannerContainer(Context context) {
        super(context);
    }

    /** Drops the banner's views. */
    public static void a(ScarBannerContainer container) {
        container.removeAllViews();
    }
}
