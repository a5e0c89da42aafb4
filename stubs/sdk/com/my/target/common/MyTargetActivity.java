// Stand-in for the myTarget ad SDK: com.my.target.common.MyTargetActivity.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target.common;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/** The activity full-screen ads are shown in (never started here, as no ad is served). */
public class MyTargetActivity extends Activity {
    /** Applies window insets to the ad's frame as padding. */
    public static class a_2 {
        public WindowInsets a(FrameLayout frame, View view, WindowInsets insets) {
            if (frame != null && insets != null) {
                frame.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            }
            return insets;
        }
    }
}
