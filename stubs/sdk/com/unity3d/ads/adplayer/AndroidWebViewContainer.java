// Stand-in for the Unity Ads SDK, an internal class: com.unity3d.ads.adplayer.AndroidWebViewContainer.
// Unity Ads is not served here and no ad is shown, so none of this runs with a real ad.
package com.unity3d.ads.adplayer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/** The frame the ad player's web view lives in; it keeps clear of the system bars. */
public class AndroidWebViewContainer extends FrameLayout {
    public AndroidWebViewContainer(Context context) {
        super(context);
    }

    public static WindowInsetsCompat b(AndroidWebViewContainer container, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
