package device

import android.app.UiModeManager
import android.content.Context

/** The system's UI mode service, once the app has handed it its context. */
object UiModeHolder {
    @JvmField
    @Volatile
    var uiModeManager: UiModeManager? = null

    @JvmStatic
    fun init(context: Context) {
        uiModeManager = context.applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
    }
}
