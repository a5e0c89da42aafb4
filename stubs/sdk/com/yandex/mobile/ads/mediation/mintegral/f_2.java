// Stand-in for the Yandex Mobile Ads SDK, an internal class of a mediation adapter: com.yandex.mobile.ads.mediation.mintegral.f_2.
// The mediated networks are not served here and no ad is loaded, so none of this runs with a real ad.
package com.yandex.mobile.ads.mediation.mintegral;

import android.app.Activity;
import java.lang.ref.WeakReference;

/** Shows a Mintegral ad on an activity; it keeps the activity it was last given. */
public class f_2 {
    private WeakReference<Activity> activity;

    public static void b(f_2 ad, Activity activity) {
        ad.activity = new WeakReference<>(activity);
    }
}
