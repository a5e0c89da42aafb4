package wallpapers.rewards_chest.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.wallpaper9.DeepLinkable
import app.wallpaper9.OpenChestsScreen
import channels.isChannelEnabled
import com.hd.live.wallpaper.hd.parallax.R

/**
 * Posts a free reward notification with the server's title and text, on the channel, id, icon and
 * deep link that the reward's add worker uses (so one replaces the other): by default the free
 * chest's (FreeChestsAddWorker), the wheel's in wallpapers.rewards_wheel.worker.
 */
open class AppNotificationHelper protected constructor(
    private val context: Context,
    private val channelId: String,
    private val channelNameRes: Int,
    private val notificationId: Int,
    private val iconRes: Int,
    private val requestCode: Int,
    private val deepLink: DeepLinkable,
) {
    constructor(context: Context) : this(
        context, "FreeChestOpens", R.string.service_free_gold, 10001, R.drawable.notification_icon_chest, 101, OpenChestsScreen
    )

    /** Creates the channel (from API 26); an existing channel keeps the importance the user gave it. */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(channelId, context.getString(channelNameRes), NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
    }

    /** Shows the notification unless the user has turned off the app's notifications or this channel. */
    fun showNotification(title: String, message: String) {
        val manager = NotificationManagerCompat.from(context)
        if (!isChannelEnabled(manager, channelId)) return
        val contentIntent = PendingIntent.getActivity(context, requestCode, deepLink.toDeepLinkIntent(), PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(iconRes)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup(channelId)
            .setContentIntent(contentIntent)
            .build()
        manager.notify(notificationId, notification)
    }
}
