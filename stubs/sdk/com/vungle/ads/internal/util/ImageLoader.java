// Stand-in for the Vungle (Liftoff) ad SDK, an internal class: com.vungle.ads.internal.util.ImageLoader.
// Vungle is not served here and no ad is loaded, so none of this runs with a real ad.
package com.vungle.ads.internal.util;

import android.util.Log;

/** Loads an ad's images. No image is fetched here, so no callback is called. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void a(String url, Object onResult) {
        Log.d("ImageLoader", "No image is loaded by the stand-in: " + url);
    }

    public static void b(String url, Object onLoaded) {
        Log.d("ImageLoader", "No image is loaded by the stand-in: " + url);
    }
}
