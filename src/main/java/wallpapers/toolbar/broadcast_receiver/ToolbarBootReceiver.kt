/*
 * Re-shows the toolbar notification on any broadcast it receives by calling showIfEnabled, with no
 * action filtering. Construction logs an entry-point event, and handleReceive only reports a
 * "timeout exceeded" error.
 */
package wallpapers.toolbar.broadcast_receiver

import android.content.Context
import android.content.Intent
import app.analytics2.AnalyticsReporter
import notificationbar.ToolbarNotificationManager
import app.receiver.CoroutineReceiver
import com.facebook.appevents.o_2

/**
 * Receiver that re-displays the toolbar notification if it is enabled.
 */
class ToolbarBootReceiver : CoroutineReceiver() {

    /**
     * The manager is looked up through o_2.G().c.d.a by its class on first access, then kept for
     * the lifetime of this receiver instance.
     */
    val bootHandlerLazy: Lazy<ToolbarNotificationManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        o_2.G().c.d.a<ToolbarNotificationManager>(ToolbarNotificationManager::class, null)
    }

    init {
        val entryPointParams = arrayOf("EntryPoint" to "ToolbarBootReceiver")
        AnalyticsReporter.reportEventWithParams("App_Entry_Point_Init", *entryPointParams)
        helpers.m.L("App_Entry_Point_Init", *entryPointParams)
    }

    override fun handleReceive(
        context: Context,
        intent: Intent
    ) {
        val error = IllegalStateException("Not provided")
        AnalyticsReporter.reportError(
            "ToolbarBootReceiver: timeout exceeded",
            "ToolbarBootReceiver timeout exceeded",
            error
        )
        helpers.m.J(error)
    }

    override suspend fun onReceiveSuspend(context: Context, intent: Intent) {
        // The first access here triggers the lookup above.
        bootHandlerLazy.value.showIfEnabled()
    }
}
