package features

import android.content.Context
import app.preview.canScheduleExactAlarms2

/** Whether a feature can run on this device now. */
object FeatureCheck {
    /** The auto changer needs exact alarms (always allowed below Android 12). */
    @JvmStatic
    fun isAvailable(context: Context): Boolean = context.canScheduleExactAlarms2()
}
