package app.update

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import updateflow.FlowManager

/**
 * Receives Play's answer to the update check: an update that may be installed in the background
 * (a flexible one) is kept on the [updater] and its flow started (AppUpdateHandler mode 0, over
 * the [manager]); then the waiting start-up goes on with the answer, while the user answers Play.
 */
class UpdateInfoHandler(
    private val kind: Int,
    private val updater: InAppUpdater,
    private val manager: AppUpdateManager,
    private val continuation: Continuation<Any?>,
) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            updater.availableUpdate = info
            CoroutineScope(Dispatchers.Main).launch { AppUpdateHandler(FlowManager(manager), 0).showUpdateFlow(info) }
        }
        continuation.resume(info)
    }
}
