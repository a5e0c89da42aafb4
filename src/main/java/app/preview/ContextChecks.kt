package app.preview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Static forms of the context helpers ([canScheduleExactAlarms2] and the others of this package). */
object ContextUtils {
    @JvmStatic
    fun canScheduleExactAlarms(context: Context): Boolean = context.canScheduleExactAlarms2()

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

    @JvmStatic
    fun findAppCompatActivity(context: Context): androidx.appcompat.app.AppCompatActivity? = context.findAppCompatActivity()
}

/** Whether the app may schedule exact alarms (always, below Android 12). */
object AlarmPermissions {
    @JvmStatic
    fun canSchedule(context: Context): Boolean = context.canScheduleExactAlarms2()
}

/** Checks before work that needs a live screen. */
object ContextChecks {
    /** False while the context's activity is finishing or destroyed; true for other contexts. */
    @JvmStatic
    fun isReady(context: Context?): Boolean {
        var current = context ?: return false
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext ?: break
        }
        return current !is Activity || !(current.isFinishing || current.isDestroyed)
    }
}
