// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.j7_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;

/** Opens a banner's link; nothing is opened here, as no banner is ever served. */
public final class j7_2 {
    private j7_2() {
    }

    public static void a(String url, NativeBanner banner, Context context) {
        android.util.Log.d("myTarget", "No banner to open: " + url);
    }

    public static void a(String url, NativePromoBanner banner, Context context) {
        android.util.Log.d("myTarget", "No promo banner to open: " + url);
    }
}
