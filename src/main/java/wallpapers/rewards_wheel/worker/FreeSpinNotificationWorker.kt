/*
 * Runs as a WorkManager background job that decides whether to post a free-spin notification.
 * doWork reads a force-run flag, asks a use case backed by the spin-wheel API for a state, and
 * checks whichever permission flag matches the run mode. When the run is allowed, it shows the
 * title and message, stores the current time under the date that matches the mode, and reports the
 * run to analytics. One preferences object and one analytics object are shared between the use
 * case and these direct calls.
 */
package wallpapers.rewards_wheel.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import wallpapers.rewards_chest.worker.AnalyticsConstants
import wallpapers.rewards_chest.worker.AppConstants
import wallpapers.rewards_chest.worker.BuildNotificationUseCase
import wallpapers.rewards_chest.worker.NotificationStateRepository
import wallpapers.rewards_chest.worker.RemoteAnalyticsManager
import wallpapers.rewards_chest.worker.SharedPreferencesUtil

class FreeSpinNotificationWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Built lazily on the first access. That access is in doWork, when the use case is created, so
     * every later call uses the same wrapper.
     */
    private val prefs by lazy {
        SharedPreferencesUtil(appContext)
    }
    private val notificationHelper by lazy {
        AppNotificationHelper(appContext)
    }

    private val analyticsManager by lazy {
        RemoteAnalyticsManager(appContext)
    }

    private val notificationUseCase by lazy {
        BuildNotificationUseCase(
            prefs = prefs,
            analytics = analyticsManager,
            repository = NotificationStateRepository(
                api = ApiProviderSpinWheel.api,
                analytics = analyticsManager,
                prefs = prefs
            )
        )
    }

    /**
     * The work runs on Dispatchers.Default, and every return goes back through withContext as a
     * Result.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {

        // A missing key counts as false, so an automatic run is the default.
        val isForceRun =
            inputData.getBoolean(AppConstants.WORKER_INPUT_FORCE_RUN, false)

        // A state is fetched before any gate check, so a run that posts nothing still builds it.
        val state = notificationUseCase.invoke()

        notificationHelper.createNotificationChannel()

        val canNotify = if (isForceRun) {
            state.canNotifyForce
        } else {
            state.canNotifyAuto
        }

        // A blocked run ends with success, so no retry is scheduled and nothing is stored or
        // reported.
        if (!canNotify) {
            return@withContext Result.success()
        }

        notificationHelper.showNotification(
            title = state.title,
            message = state.message,
        )

        // Only the date for the current mode changes: an auto run never touches the force date.
        if (isForceRun) {
            prefs.putForceLastNotificationDate(System.currentTimeMillis())
        } else {
            prefs.putLastNotificationDate(System.currentTimeMillis())
        }

        analyticsManager.sendEvent(
            AnalyticsConstants.FREE_SPIN_NOTIFICATION_ID,
            JSONObject().apply {
                put("method", if (isForceRun) "force" else "auto-start")
                put("state", state.type.name)
                put("title", state.title)
                put("message", state.message)
            }.toString()
        )

        // Reaching this point means the notification was shown, the date was stored and the event
        // was sent.
        Result.success()
    }

}
