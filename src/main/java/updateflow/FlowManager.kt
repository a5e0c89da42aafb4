package updateflow

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.update.AppUpdateHandler
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener

/** What Play knows of an update of the app. */
typealias UpdateInfo = AppUpdateInfo

/** How an update flow runs (flexible or immediate). */
typealias UpdateOptions = AppUpdateOptions

/**
 * The app's in-app update flows, over Play's [manager]: the update info, the listeners of the
 * install state, starting a flow and finishing a downloaded update. The last one made is the one
 * [startUpdateFlow] runs on.
 */
class FlowManager(private val manager: AppUpdateManager) {
    private val listeners = HashMap<AppUpdateHandler, InstallStateUpdatedListener>()

    init {
        current = this
    }

    fun fetchUpdateInfo(): Task<AppUpdateInfo> = manager.appUpdateInfo

    /** [handler] is told of each install state from now on. */
    fun registerListener(handler: AppUpdateHandler) {
        val listener = InstallStateUpdatedListener { state -> handler.onUpdateStatus(state) }
        synchronized(listeners) { listeners.put(handler, listener) }?.let { manager.unregisterListener(it) }
        manager.registerListener(listener)
    }

    fun unregisterListener(handler: AppUpdateHandler) {
        synchronized(listeners) { listeners.remove(handler) }?.let { manager.unregisterListener(it) }
    }

    /** Installs a downloaded flexible update; the app restarts. */
    fun completeUpdate(): Task<Void> = manager.completeUpdate()

    companion object {
        private var current: FlowManager? = null

        /** Starts the update flow of [info] with [options]; [launcher] gets the flow's result. */
        @Suppress("UNCHECKED_CAST")
        fun startUpdateFlow(info: AppUpdateInfo, launcher: ActivityResultLauncher<*>, options: AppUpdateOptions): Boolean =
            current?.manager?.startUpdateFlowForResult(info, launcher as ActivityResultLauncher<IntentSenderRequest>, options)
                ?: false
    }
}
