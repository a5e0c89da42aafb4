package app.notification

import android.app.NotificationManager
import android.content.Context

/** A context with the platform's notification manager, for the notification helpers. */
class NotificationContext(val context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
