/*
 * Runs as a WorkManager background job that decides whether to post a free-chest notification.
 * doWork reads a force-run flag from its input, builds a notification state through a use case
 * wired to the coin-chest API, and picks the force or auto permission from that state. Only a
 * permitted run shows the notification, stores the time in preferences and sends an analytics
 * event. The preferences and analytics objects are given to the use case and are also used
 * directly here.
 */
package wallpapers.rewards_chest.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FreeChestNotificationWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * Lazy, so it is built on first use inside doWork, and the same instance goes to both the use
     * case and the date writes below.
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
                api = ApiProviderCoinChest.api,
                analytics = analyticsManager,
                prefs = prefs
            )
        )
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
        val isForceRun =
            inputData.getBoolean(AppConstants.WORKER_INPUT_FORCE_RUN, false)

        // The state is built on every run, even when its flags later stop the notification.
        val state = notificationUseCase.invoke()

        notificationHelper.createNotificationChannel()

        // Each mode has its own gate: a force run with canNotifyForce false and canNotifyAuto true
        // posts nothing.
        val canNotify = if (isForceRun) {
            state.canNotifyForce
        } else {
            state.canNotifyAuto
        }

        // Returning success rather than retry tells WorkManager that a blocked run is finished.
        if (!canNotify) {
            return@withContext Result.success()
        }

        notificationHelper.showNotification(
            title = state.title,
            message = state.message,
        )

        // Each mode writes its own date, so a force notification leaves the auto date unchanged.
        if (isForceRun) {
            prefs.putForceLastNotificationDate(System.currentTimeMillis())
        } else {
            prefs.putLastNotificationDate(System.currentTimeMillis())
        }

        analyticsManager.sendEvent(
            AnalyticsConstants.FREE_CHEST_NOTIFICATION_ID,
            JSONObject().apply {
                // The method value records which gate allowed the notification.
                put("method", if (isForceRun) "force" else "auto-start")
                put("state", state.type.name)
                put("title", state.title)
                put("message", state.message)
            }.toString()
        )

        Result.success()
    }

}
