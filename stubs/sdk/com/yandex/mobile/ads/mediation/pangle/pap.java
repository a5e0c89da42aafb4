// Stand-in for the Yandex Mobile Ads SDK, an internal class of a mediation adapter: com.yandex.mobile.ads.mediation.pangle.pap.
// The mediated networks are not served here and no ad is loaded, so none of this runs with a real ad.
package com.yandex.mobile.ads.mediation.pangle;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

/** Makes the media view of a Pangle native ad. */
public final class pap {
    private pap() {
    }

    /** An empty frame for the ad's media; no media is ever loaded here. */
    public static View b(PAGNativeAd ad, Context context) {
        return new FrameLayout(context);
    }
}
