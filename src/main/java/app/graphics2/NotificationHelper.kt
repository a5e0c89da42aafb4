package app.graphics2

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Access to the app's notification settings. */
class NotificationHelper(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
