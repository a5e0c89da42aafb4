/*
 * Queues FreeChestsAddWorker with the counter-increment input on every broadcast it receives.
 * Unlike FreeChestsAlarmReceiver, it does not check the intent action. Both receivers use the same
 * unique work name with REPLACE, so their requests replace each other instead of both running.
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

class FreeChestsBootReceiver : CoroutineReceiver() {

    init {
        AnalyticsReporter.reportEventWithParams(
            "App_Entry_Point_Init",
            "EntryPoint" to "FreeChestsBootReceiver"
        )
    }

    override suspend fun onReceiveSuspend(context: Context, intent: Intent) {
        // With this value, the worker adds one free chest to the stored count and then calls
        // scheduleOnIo on FreeChestsScheduler.
        val processId = "free_chests_worker_update_count"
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
            tag = "FreeChestsBootReceiver: timeout exceeded",
            message = "FreeChestsBootReceiver timeout exceeded",
            throwable = IllegalStateException("Not provided")
        )
    }
}
