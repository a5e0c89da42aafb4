package images

import android.content.Context
import android.os.Build
import android.util.Size
import android.view.WindowManager

/** The size in pixels of the app's current window (the whole display on older releases). */
fun getWindowSize(context: Context): Size {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return if (Build.VERSION.SDK_INT >= 30) {
        val bounds = windowManager.currentWindowMetrics.bounds
        Size(bounds.width(), bounds.height())
    } else {
        val metrics = context.resources.displayMetrics
        Size(metrics.widthPixels, metrics.heightPixels)
    }
}
