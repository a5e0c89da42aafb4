// Stand-in for the AppLovin MAX ad SDK (image helpers): com.applovin.impl.sdk.utils.ImageViewUtils.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    public static void b(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
