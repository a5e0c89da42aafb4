// Stand-in for the Yandex Mobile Ads SDK, an internal class of a mediation adapter: com.yandex.mobile.ads.mediation.pangle.z_2.
package com.yandex.mobile.ads.mediation.pangle;

import android.content.Context;
import android.view.View;

/** Makes the view of a native ad's media. */
public interface z_2 {
    View a(Context context);
}
