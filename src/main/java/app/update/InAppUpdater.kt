package app.update

import android.content.Context
import app.network.ResumeOnFailure
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The start-up step that asks Google Play whether a newer version of the app is out, once per
 * run of the app; the answer is kept in [availableUpdate].
 */
class InAppUpdater(val context: Context) {
    /** The update Play offers, or null when there is none or it was not asked yet. */
    @Volatile
    var availableUpdate: AppUpdateInfo? = null

    /**
     * The start-up step (StartupCoroutine kind 7): the first time in a run, asks [manager] for the
     * update info and waits for the answer; a failure (no Play Store) lets the start go on.
     */
    suspend fun checkForUpdate(manager: AppUpdateManager) {
        if (shouldCheckForUpdate(this)) {
            suspendCancellableCoroutine<Any?> { continuation ->
                val task = manager.appUpdateInfo
                task.addOnSuccessListener(UpdateInfoHandler(0, this, manager, continuation))
                task.addOnFailureListener(ResumeOnFailure(continuation, 2))
            }
        }
    }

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
