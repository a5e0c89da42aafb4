/*
 * Refreshes the toolbar notification after a system locale change by posting again a notification
 * that is already shown. It also logs an entry-point event on construction and reports a "timeout
 * exceeded" error from handleReceive.
 */
package wallpapers.toolbar.broadcast_receiver

import android.content.Context
import android.content.Intent
import app.analytics2.AnalyticsReporter
import notificationbar.ToolbarNotificationManager
import app.receiver.CoroutineReceiver
import com.facebook.appevents.o_2

class ToolbarLocaleReceiver : CoroutineReceiver() {

    init {
        val entryPointParams = arrayOf("EntryPoint" to "ToolbarLocaleReceiver")
        AnalyticsReporter.reportEventWithParams("App_Entry_Point_Init", *entryPointParams)
        helpers.m.L("App_Entry_Point_Init", *entryPointParams)
    }

    override fun handleReceive(
        context: Context,
        intent: Intent
    ) {
        val error = IllegalStateException("Not provided")
        AnalyticsReporter.reportError(
            "ToolbarLocaleReceiver: timeout exceeded",
            "ToolbarLocaleReceiver timeout exceeded",
            error
        )
        helpers.m.J(error)
    }

    override suspend fun onReceiveSuspend(context: Context, intent: Intent) {
        // Any other action is ignored.
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            o_2.G().c.d.a<ToolbarNotificationManager>(ToolbarNotificationManager::class, null).apply {
                // If the notification is not shown, nothing is posted, so a locale change never
                // brings back a hidden or dismissed notification.
                if (isNotificationShown()) {
                    showNotification()
                }
            }
        }
    }
}
