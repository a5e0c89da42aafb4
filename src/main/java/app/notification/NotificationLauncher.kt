package app.notification

import android.app.PendingIntent
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Posts the app's reminder notifications (see [NotificationPoster]) from Kotlin callers. */
object NotificationLauncher {
    /** Posts notification [notificationId] with string resources for its title and text. */
    suspend fun showNotification(
        context: Context,
        channelName: String,
        channelId: String,
        notificationId: Int,
        pendingIntent: PendingIntent?,
        icon: Int,
        titleResId: Int,
        messageResId: Int,
    ) {
        withContext(
            Dispatchers.Default,
            NotificationPoster(context, notificationId, channelId, icon, channelName, titleResId, messageResId, pendingIntent),
        )
    }
}
