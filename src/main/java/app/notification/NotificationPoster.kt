/*
 * Posts one high-priority notification when run as a suspending function that takes a coroutine
 * scope. It returns at once if the user has turned off notifications for the app. On API 26 and
 * above it first creates or updates the channel with high importance and vibration. It builds and
 * posts the notification only when isChannelEnabled returns true for the channel. Reusing
 * notificationId replaces this poster's earlier notification.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import channels.isChannelEnabled
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (CoroutineScope) -> Unit block is expected.
 */
class NotificationPoster(
    private val context: Context,
    private val notificationId: Int,
    private val channelId: String,
    private val iconRes: Int,
    private val channelName: String,
    private val titleRes: Int,
    private val textRes: Int,
    private val contentIntent: PendingIntent?
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java steps build, with the completion of the step that will run it (unused). */
    constructor(
        context: Context, notificationId: Int, channelId: String, iconRes: Int, channelName: String,
        titleRes: Int, textRes: Int, contentIntent: PendingIntent?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(context, notificationId, channelId, iconRes, channelName, titleRes, textRes, contentIntent)

    /**
     * The scope is never read, and the body makes no suspending calls.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // When the user has blocked the app's notifications, no channel is created and nothing is
        // posted.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return
        }
        // Notification channels exist only from API 26. Below that, the builder's priority and
        // defaults decide how the notification alerts.
        if (Build.VERSION.SDK_INT >= 26) {
            val groups = ArrayList<NotificationChannelGroup>()
            val channels = ArrayList<NotificationChannel>()
            // Creating a channel with an id that already exists does not make a new one; Android
            // updates the existing channel, and the user's own settings for it still win.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            channel.importance = NotificationManager.IMPORTANCE_HIGH
            channels.add(channel)
            val channelManager = NotificationManagerCompat.from(context)
            channelManager.createNotificationChannels(channels)
            for (group in groups) {
                channelManager.createNotificationChannels(group.channels)
            }
            channelManager.createNotificationChannelGroups(groups)
        }
        val manager = NotificationManagerCompat.from(context)
        // The channel may exist but be muted by the user, so posting also depends on this check.
        if (isChannelEnabled(manager, channelId)) {
            // Builder setters apply in order, so the last call wins. The final result has
            // PRIORITY_HIGH, alerts on every post, takes its title and text from the resources,
            // uses channelId as its group and carries contentIntent.
            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(iconRes)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setColor(0)
                .setLocalOnly(true)
                .setContentText(null)
                .setContentTitle(null)
                .setSubText(null)
                .setContentIntent(null)
                .setContentInfo(null)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                .setDeleteIntent(null)
                .setAllowSystemGeneratedContextualActions(true)
                .setCategory(null)
                .setSound(null)
                .setOngoing(false)
                .setNumber(0)
                .setGroupSummary(false)
                .setGroup(null)
                .setSortKey(null)
                .setShortcutId(null)
                .setWhen(System.currentTimeMillis())
                .setOnlyAlertOnce(false)
                .setColorized(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(context.getString(titleRes))
                .setContentText(context.getString(textRes))
                .setGroup(channelId)
                .setContentIntent(contentIntent)
                .setDeleteIntent(null)
            // Posting again under the same id replaces the shown notification instead of adding
            // another. Because of setAutoCancel, it is removed when tapped.
            manager.notify(notificationId, notification.build())
        }
    }
}
