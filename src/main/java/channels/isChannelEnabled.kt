package channels

import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * Whether notifications of [channelId] may be shown: the app's notifications are on and, from API
 * 26, the channel exists and the user has not set it to none.
 */
fun isChannelEnabled(manager: NotificationManagerCompat, channelId: String): Boolean {
    if (!manager.areNotificationsEnabled()) return false
    if (Build.VERSION.SDK_INT < 26) return true
    val channel = manager.getNotificationChannel(channelId) ?: return false
    return channel.importance != NotificationManager.IMPORTANCE_NONE
}
