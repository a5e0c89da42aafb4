/*
 * Handles the toolbar notification being swiped away. It tells ToolbarNotificationManager through
 * onDismissed and then logs a "NotificationBar_Swipe" event. Like the other receivers, it reports
 * an entry-point event on construction and a "timeout exceeded" error from handleReceive.
 */
package wallpapers.toolbar.broadcast_receiver

import android.content.Context
import android.content.Intent
import app.analytics2.AnalyticsReporter
import notificationbar.ToolbarNotificationManager
import app.receiver.CoroutineReceiver
import com.facebook.appevents.o_2
import coroutines.CoroutineLauncher
import events.EventLogger
import zp.q0_2

class ToolbarDismissReceiver : CoroutineReceiver() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val entryPointParams = arrayOf("EntryPoint" to "ToolbarDismissReceiver")
        AnalyticsReporter.reportEventWithParams("App_Entry_Point_Init", *entryPointParams)
        helpers.m.L("App_Entry_Point_Init", *entryPointParams)
    }

    override fun handleReceive(
        context: Context,
        intent: Intent
    ) {
        val error = IllegalStateException("Not provided")
        AnalyticsReporter.reportError(
            "ToolbarDismissReceiver: timeout exceeded",
            "ToolbarDismissReceiver timeout exceeded",
            error
        )
        helpers.m.J(error)
    }

    override suspend fun onReceiveSuspend(context: Context, intent: Intent) {
        // The manager is looked up again on each broadcast rather than cached in a field.
        val toolbarNotificationManager = o_2.G().c.d.a<ToolbarNotificationManager>(ToolbarNotificationManager::class, null)
        // runOn hands back its block's result, so onDismissed has returned before the event below
        // is logged.
        CoroutineLauncher.runOn({ toolbarNotificationManager.onDismissed() }, q0_2.a)

        // Logged for every broadcast, without checking the intent action.
        EventLogger.log(
            "NotificationBar_Swipe",
            "NotificationBar_Swipe",
            null
        )


    }
}
