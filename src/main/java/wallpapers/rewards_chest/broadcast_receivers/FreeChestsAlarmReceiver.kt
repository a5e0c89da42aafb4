/*
 * Turns an alarm broadcast into background work. When the intent action is
 * "action_update_free_chest", the receiver enqueues a one-off FreeChestsAddWorker whose input
 * selects the notification branch. FreeChestsBootReceiver uses the same unique work name. With
 * REPLACE, a new request cancels any pending or running one of that name.
 */
package wallpapers.rewards_chest.broadcast_receivers

import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.analytics2.AnalyticsReporter
import app.receiver.CoroutineReceiver
import wallpapers.rewards_chest.worker.FreeChestsAddWorker

class FreeChestsAlarmReceiver : CoroutineReceiver() {

    init {
        AnalyticsReporter.reportEventWithParams(
            "App_Entry_Point_Init",
            "EntryPoint" to "FreeChestsAlarmReceiver"
        )
    }

    override suspend fun onReceiveSuspend(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored, and no work is enqueued for them.
        val isCorrectIntent = intent.action == "action_update_free_chest"
        if (!isCorrectIntent) {
            return
        }
        // FreeChestsAddWorker reads this value under the key "free_chests_add_worker" and calls
        // showChestNotification for it.
        val processId = "free_chests_worker_post_notification"
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "free_chests_add_worker",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<FreeChestsAddWorker>()
                    .addTag("free_chests_add_worker")
                    .setInputData(
                        workDataOf("free_chests_add_worker" to processId)
                    )
                    .build()
            )
    }

    // Called when the suspending handling runs out of time.
    override fun handleReceive(context: Context, intent: Intent) {
        AnalyticsReporter.reportError(
            tag = "FreeChestsAlarmReceiver: timeout exceeded",
            message = "FreeChestsAlarmReceiver timeout exceeded",
            throwable = IllegalStateException("Not provided")
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
