package app.ads

import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/** Notification checks of the compiled code. */
object m1_2 {
    /** Whether notifications posted to [channelId] would show: allowed for the app and the channel not blocked. */
    @JvmStatic
    fun d(manager: NotificationManagerCompat, channelId: String): Boolean {
        if (!manager.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT < 26) return true
        val channel = manager.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    @JvmStatic
    fun d(manager: NotificationManager, channelId: String): Boolean {
        if (!manager.areNotificationsEnabled()) return false
        if (Build.VERSION.SDK_INT < 26) return true
        val channel = manager.getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
