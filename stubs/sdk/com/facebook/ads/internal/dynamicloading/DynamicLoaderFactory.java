// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK: com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory.
// Audience Network is not served here and no ad is loaded, so the media view stays empty.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import com.facebook.ads.internal.api.MediaViewApi;

/** Loads the ad SDK's implementation; here it makes media views that show nothing. */
public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        return () -> (MediaViewApi) (params, mediaView) -> mediaView.removeAllViews();
    }
}
