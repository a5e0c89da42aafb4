package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import display.DisplayInfo
import messaging.NotificationParams

/** Builds the notification a push message shows when the app is not in the foreground. */
object NotificationBuilder {
    private const val FALLBACK_CHANNEL = "fcm_fallback_notification_channel"

    /**
     * The message's title and body with the app's icon, on the message's channel (a fallback
     * channel when it names none); a tap opens the app and dismisses it. Posted under the
     * message's tag, or a tag of its own.
     */
    @JvmStatic
    fun createNotificationInfo(context: Context, params: NotificationParams): DisplayInfo {
        var channelId = params.getString("gcm.n.android_channel_id")
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26 && (channelId == null || manager.getNotificationChannel(channelId) == null)) {
            channelId = FALLBACK_CHANNEL
            if (manager.getNotificationChannel(FALLBACK_CHANNEL) == null) {
                manager.createNotificationChannel(NotificationChannel(FALLBACK_CHANNEL, "Misc", NotificationManager.IMPORTANCE_DEFAULT))
            }
        }
        val builder = NotificationCompat.Builder(context, channelId ?: FALLBACK_CHANNEL)
            .setContentTitle(params.getString("gcm.n.title"))
            .setContentText(params.getString("gcm.n.body"))
            .setSmallIcon(context.applicationInfo.icon)
            .setAutoCancel(true)
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            builder.setContentIntent(
                PendingIntent.getActivity(context, SystemClock.uptimeMillis().toInt(), launch,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE),
            )
        }
        val tag = params.getString("gcm.n.tag") ?: ("FCM-Notification:" + SystemClock.uptimeMillis())
        return DisplayInfo(builder, tag, 0)
    }
}
