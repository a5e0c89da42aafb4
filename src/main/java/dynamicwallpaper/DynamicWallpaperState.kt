package dynamicwallpaper

import android.graphics.Bitmap

/** What the dynamic wallpaper shows while its scene loads: the loading picture, once decoded. */
class DynamicWallpaperState {
    @Volatile
    var bitmap: Bitmap? = null
}
