/*
 * Enqueues FreeSpinAddWorker as unique one-time work on every broadcast it receives, asking only
 * for the free-spin count to be updated, with no notification. It logs an entry-point event when
 * constructed and reports a "timeout exceeded" error from handleReceive, the same way the alarm
 * receiver does.
 */
package wallpapers.rewards_wheel.broadcast_receivers

import android.content.Context
import android.content.Intent
import app.analytics2.AnalyticsReporter
import app.receiver.CoroutineReceiver
import datacheck.DataSizeValidator
import wallpapers.rewards_wheel.worker.FreeSpinAddWorker
import workdata.InputData
import workqueue.WorkQueue
import workrequest.OneTimeRequestBuilder

class FreeWheelSpinsBootReceiver : CoroutineReceiver() {

    init {
        val entryPointParams = arrayOf("EntryPoint" to "FreeWheelSpinsBootReceiver")
        AnalyticsReporter.reportEventWithParams("App_Entry_Point_Init", *entryPointParams)
        helpers.m.L("App_Entry_Point_Init", *entryPointParams)
    }

    override fun handleReceive(
        context: Context,
        intent: Intent
    ) {
        val error = IllegalStateException("Not provided")
        AnalyticsReporter.reportError(
            "FreeWheelSpinsBootReceiver: timeout exceeded",
            "FreeWheelSpinsBootReceiver timeout exceeded",
            error
        )
        helpers.m.J(error)
    }

    /**
     * No action check is made, so any delivered intent triggers the update.
     */
    override suspend fun onReceiveSuspend(context: Context, intent: Intent) {
        val inputValues = LinkedHashMap<String, Any?>()
        // "free_spin_worker_update_count" makes the worker call RewardsWheelScheduler.execute
        // without posting anything.
        inputValues["free_spin_add_worker"] = "free_spin_worker_update_count"
        val inputData = InputData(inputValues)
        DataSizeValidator.validate(inputData)
        val workRequestBuilder = OneTimeRequestBuilder(FreeSpinAddWorker::class.java)
        workRequestBuilder.tags.add("free_spin_add_worker")
        workRequestBuilder.spec.e = inputData
        val workRequest = workRequestBuilder.build()

        // Uses the same unique work name as the alarm receiver, so both kinds of request share one
        // unique work slot.
        WorkQueue.getInstance(context)
            .enqueueUnique("free_spin_add_worker", 1, workRequest)
    }
}
