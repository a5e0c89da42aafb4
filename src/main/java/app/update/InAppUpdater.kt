package app.update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * The start-up step that asks Google Play whether a newer version of the app is out, once per
 * run of the app; the answer is kept in [availableUpdate].
 */
class InAppUpdater(val context: Context) {
    /** The update Play offers, or null when there is none or it was not asked yet. */
    @Volatile
    var availableUpdate: AppUpdateInfo? = null

    companion object {
        @Volatile
        private var checked = false

        /** True the first time in a run of the app, so Play is asked once. */
        @JvmStatic
        fun shouldCheckForUpdate(updater: InAppUpdater): Boolean {
            synchronized(this) {
                if (checked) return false
                checked = true
                return true
            }
        }
    }
}
