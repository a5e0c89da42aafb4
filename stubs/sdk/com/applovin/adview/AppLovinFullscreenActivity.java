// Stand-in for the AppLovin MAX ad SDK: com.applovin.adview.AppLovinFullscreenActivity.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.adview;

import android.app.Activity;
import com.applovin.impl.m2_2;

/** The activity full-screen ads are shown in (never started here, as no ad is served). */
public class AppLovinFullscreenActivity extends Activity {
    public static void b(AppLovinFullscreenActivity activity) {
        activity.finish();
    }

    /** Closes the activity after the given delay in milliseconds. */
    public static void c(AppLovinFullscreenActivity activity, Long delayMillis) {
        activity.getWindow().getDecorView().postDelayed(activity::finish, delayMillis);
    }

    /** Closes the activity and its presenter. */
    public static void d(AppLovinFullscreenActivity activity, m2_2 presenter) {
        presenter.dismiss();
        activity.finish();
    }
}
