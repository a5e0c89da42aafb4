/*
 * Records that the user swiped away a push notification. The receiver reads the Notification2
 * parcelable stored under "PUSH_DATA" in the broadcast intent and reports a "Notification_Swipe"
 * event with its push and campaign ids. Creating the receiver logs an entry-point event. If the
 * suspending handler overruns, handleReceive logs a timeout error instead.
 */
package wallpapers.push.broadcast_receiver

import android.content.Context
import android.content.Intent
import android.os.Build
import app.analytics2.AnalyticsReporter
import app.receiver.CoroutineReceiver
import app.wallpaper9.Notification2

class PushDismissReceiver : CoroutineReceiver() {

    init {
        AnalyticsReporter.reportEvent(
            name = "App_Entry_Point_Init",
            "EntryPoint" to "PushDismissReceiver"
        )
    }

    override suspend fun onReceiveSuspend(context: Context, intent: Intent) {
        // Any exception while reading the extra, such as an unparcelling error, becomes null here.
        // The swipe event is still sent in that case, with null pushId and campaignId.
        val data = runCatching {
            // API 34 and above use the typed getParcelableExtra overload, and older levels fall
            // back to the deprecated reified form.
            if (Build.VERSION.SDK_INT >= 34) {
                intent.getParcelableExtra("PUSH_DATA", Notification2::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Notification2>("PUSH_DATA")
            }
        }.getOrNull()
        AnalyticsReporter.reportEvent(
            "Notification_Swipe",
            "pushId" to data?.pushId,
            "campaignId" to data?.campaignId
        )
    }

    // Called when the suspending handling runs out of time.
    override fun handleReceive(context: Context, intent: Intent) {
        AnalyticsReporter.reportError(
            tag = "PushDismissReceiver: timeout exceeded",
            message = "PushDismissReceiver timeout exceeded",
            throwable = IllegalStateException("Not provided")
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
