/*
 * Wraps single platform calls for job scheduling and accessibility node data in static helpers,
 * each forwarding its argument straight to the framework member. None of them checks the SDK
 * level, so callers must only use them on platform versions that provide these members.
 */
package app.util

import android.app.job.JobScheduler
import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo

object CompatHelper {

    // Scheduler scoped to WorkManager's job namespace
    @JvmStatic
    fun workJobScheduler(scheduler: JobScheduler): JobScheduler {
        // Jobs scheduled, queried or cancelled through the returned scheduler are confined to this
        // namespace.
        return scheduler.forNamespace("androidx.work.systemjobscheduler")
    }

    // Accessibility
    @JvmStatic
    val scrollInDirectionAction: AccessibilityNodeInfo.AccessibilityAction?
        get() = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION

    @JvmStatic
    fun getBoundsInWindow(info: AccessibilityNodeInfo, outBounds: Rect): Unit {
        info.getBoundsInWindow(outBounds)
    }

    @JvmStatic
    fun getContainerTitle(info: AccessibilityNodeInfo): CharSequence? {
        return info.containerTitle
    }

    @JvmStatic
    fun isDataSensitive(info: AccessibilityNodeInfo): Boolean {
        return info.isAccessibilityDataSensitive
    }

    @JvmStatic
    fun setDataSensitive(info: AccessibilityNodeInfo, accessibilityDataSensitive: Boolean): Unit {
        info.isAccessibilityDataSensitive = accessibilityDataSensitive
    }
}
