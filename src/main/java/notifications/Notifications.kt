package notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Notifications the app builds for its background work. */
object ColorUtils {
    private const val WORK_CHANNEL = "wallpaper_changer"

    /** The quiet notification shown while the auto changer sets a wallpaper in the foreground. */
    @JvmStatic
    fun createNotification(context: Context): Notification {
        NotificationManagerCompat.from(context).ensureChannel(WORK_CHANNEL, NotificationManager.IMPORTANCE_LOW)
        val label = context.applicationInfo.loadLabel(context.packageManager)
        return NotificationCompat.Builder(context, WORK_CHANNEL)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_sync)
            .setContentTitle(label)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
    }
}

/** Creates the channel [id] (from API 26) when it does not exist yet. */
fun NotificationManagerCompat.ensureChannel(id: String, importance: Int) {
    if (Build.VERSION.SDK_INT >= 26 && getNotificationChannel(id) == null) {
        createNotificationChannel(NotificationChannel(id, id, importance))
    }
}

/**
 * Whether notifications of the channel [id] may be shown; the channel is created first when it is
 * missing, and it is available when the app's notifications are on and the user has not muted it.
 */
fun NotificationManagerCompat.isChannelAvailable(id: String): Boolean {
    ensureChannel(id, NotificationManager.IMPORTANCE_HIGH)
    if (!areNotificationsEnabled()) return false
    if (Build.VERSION.SDK_INT < 26) return true
    return (getNotificationChannel(id)?.importance ?: NotificationManager.IMPORTANCE_NONE) != NotificationManager.IMPORTANCE_NONE
}

/** The settings screen turned pushes on or off. */
data class PushesEnabled(val enabled: Boolean)

/** The settings screen turned the notification bar on or off. */
data class ToolbarEnabled(val enabled: Boolean)
