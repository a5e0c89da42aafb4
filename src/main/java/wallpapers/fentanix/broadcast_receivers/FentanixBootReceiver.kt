/*
 * Reacts to any broadcast it receives by enqueuing a SetupWallpaperWorker request whose action is
 * "auto_changer_worker_update_change_time". The request carries the "auto_changer_worker" tag.
 * Unlike the alarm receiver, it leaves the spec's q and r fields at the builder's values.
 * handleReceive reports a fixed timeout error.
 */
package wallpapers.fentanix.broadcast_receivers

import android.content.Context
import android.content.Intent
import app.analytics2.AnalyticsReporter
import helpers.m
import app.receiver.CoroutineReceiver
import validation.InputDataValidator
import wallpapers.fentanix.worker.SetupWallpaperWorker
import work.WorkInputData
import workmanager.WorkManagerHolder
import workrequest.RequestBuilder
import java.util.LinkedHashMap

/**
 * Enqueues the work that updates the wallpaper change time.
 */
class FentanixBootReceiver : CoroutineReceiver() {
    /**
     * Records the entry event at construction time, so it is logged for each instance.
     */
    init {
        AnalyticsReporter.reportEventWithParams(
            "App_Entry_Point_Init",
            "EntryPoint" to "FentanixBootReceiver")
        m.L("App_Entry_Point_Init", "EntryPoint" to "FentanixBootReceiver")
    }

    override suspend fun onReceiveSuspend(context: Context, intent: Intent){
        // The intent's action is not checked, so every delivered intent causes a request to be
        // enqueued.
        val values = LinkedHashMap<String, Any?>()
        values["auto_changer_worker_action"] = "auto_changer_worker_update_change_time"
        val inputData = WorkInputData(values)
        InputDataValidator.validate(inputData)
        val builder = RequestBuilder(SetupWallpaperWorker::class.java)
        builder.tags.add("auto_changer_worker")
        // Only the input data is placed on the spec; q and r are never set here.
        builder.spec.e = inputData
        val workRequest = builder.build()
        WorkManagerHolder.getInstance(context).enqueue(workRequest)
    }

    /**
     * Doesn't inspect the intent; reports a preset IllegalStateException under a timeout label and
     * passes it to m.J.
     */
    override fun handleReceive(context: Context, intent: Intent) {
        val exception = IllegalStateException("Not provided")

        AnalyticsReporter.reportError(
            "FentanixBootReceiver: timeout exceeded",
            "FentanixBootReceiver timeout exceeded",
            exception
        )
        m.J(exception)
    }
}
