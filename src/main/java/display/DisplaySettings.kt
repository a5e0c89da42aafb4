package display

import android.content.res.Resources

/** Properties of the device's display. */
object DisplaySettings {
    /** Height of the display in pixels. */
    @JvmStatic
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels
}
