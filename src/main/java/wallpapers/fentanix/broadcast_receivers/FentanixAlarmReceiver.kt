/*
 * Turns an alarm broadcast into background work. Only for the "action_update_wallpaper" action, it
 * builds input data asking for a wallpaper change, validates it, and builds a tagged request for
 * SetupWallpaperWorker. It sets the spec's q and r fields on that request and enqueues it through
 * WorkManagerHolder. handleReceive reports a fixed timeout error.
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

class FentanixAlarmReceiver :
    CoroutineReceiver() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Logs an entry event each time an instance is constructed, before any broadcast is handled.
     */
    init {
        AnalyticsReporter.reportEventWithParams(
            "App_Entry_Point_Init",
            "EntryPoint" to "FentanixAlarmReceiver")
        m.L("App_Entry_Point_Init", "EntryPoint" to "FentanixAlarmReceiver")
    }

    override suspend fun onReceiveSuspend(context: Context, intent: Intent) {
        // Intents with any other action return without enqueuing anything.
        if (intent.action == "action_update_wallpaper") {
            //enqueue the wallpaper change as expedited work
            val values = LinkedHashMap<String, Any?>()
            values["auto_changer_worker_action"] = "auto_changer_worker_change_wallpaper"
            val inputData = WorkInputData(values)
            // The request builder is created only after validation returns, so the request is
            // never built from unvalidated data.
            InputDataValidator.validate(inputData)
            val builder = RequestBuilder(SetupWallpaperWorker::class.java)
            // This is the same tag used by every fentanix request in these files.
            builder.tags.add("auto_changer_worker")
            builder.spec.e = inputData
            val spec = builder.spec
            // These fields are set on the builder's own spec instance, so they must be written
            // before build() copies it into the request.
            spec.q = true
            spec.r = 2
            val workRequest = builder.build()
            WorkManagerHolder.getInstance(context).enqueue(workRequest)
            return
        }
    }

    /**
     * The intent is ignored here; a fixed IllegalStateException is reported with a timeout label
     * and also passed to m.J.
     */
    override fun handleReceive(context: Context, intent: Intent) {
        val exception = IllegalStateException("Not provided")

        AnalyticsReporter.reportError(
            "FentanixAlarmReceiver: timeout exceeded",
            "FentanixAlarmReceiver timeout exceeded",
            exception
        )
        m.J(exception)
    }
}
