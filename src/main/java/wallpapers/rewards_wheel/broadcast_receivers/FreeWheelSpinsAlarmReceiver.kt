/*
 * Turns the "action_update_free_spins" broadcast into a unique one-time FreeSpinAddWorker job. The
 * job's input asks the worker to refresh the free spins and then post the notification. The init
 * block logs an entry-point event whenever the receiver is built. onReceiveSuspend does the
 * enqueueing, and handleReceive only reports a "timeout exceeded" error.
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

class FreeWheelSpinsAlarmReceiver : CoroutineReceiver() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs on every construction of the receiver, sending the same entry-point event to
     * AnalyticsReporter and to helpers.m.L.
     */
    init {
        val entryPointParams = arrayOf("EntryPoint" to "FreeWheelSpinsAlarmReceiver")
        AnalyticsReporter.reportEventWithParams("App_Entry_Point_Init", *entryPointParams)
        helpers.m.L("App_Entry_Point_Init", *entryPointParams)
    }

    override fun handleReceive(
        context: Context,
        intent: Intent
    ) {
        // The exception is never thrown; it only carries a stack trace for the error report and
        // for helpers.m.J.
        val error = IllegalStateException("Not provided")
        AnalyticsReporter.reportError(
            "FreeWheelSpinsAlarmReceiver: timeout exceeded",
            "FreeWheelSpinsAlarmReceiver timeout exceeded",
            error
        )
        helpers.m.J(error)
    }

    override suspend fun onReceiveSuspend(
        context: Context,
        intent: Intent
    ) {
        // Any other action is ignored, so nothing is enqueued.
        if (intent.action == "action_update_free_spins") {
            val inputValues = LinkedHashMap<String, Any?>()
            // This value selects the notification branch in FreeSpinAddWorker.doWork; the boot
            // receiver uses the same key with the count-only value.
            inputValues["free_spin_add_worker"] = "free_spin_worker_post_notification"
            val inputData = InputData(inputValues)
            DataSizeValidator.validate(inputData)
            val workRequestBuilder = OneTimeRequestBuilder(FreeSpinAddWorker::class.java)
            workRequestBuilder.tags.add("free_spin_add_worker")
            workRequestBuilder.spec.e = inputData
            val workRequest = workRequestBuilder.build()

            // The boot receiver uses the same unique name "free_spin_add_worker", so requests from
            // both receivers compete for one unique work name.
            WorkQueue.getInstance(context)
                .enqueueUnique("free_spin_add_worker", 1, workRequest)

        }

    }
}
