/*
 * Posts the toolbar notification built from custom remote views and records whether the user wants
 * it. showIfEnabled checks the permission, the remote flag and the stored status, then calls
 * showNotification. showNotification creates the "toolbar" channel, builds the notification with a
 * delete intent to ToolbarDismissReceiver, and stores ENABLED. isNotificationShown finds the bar
 * by the same fixed id that is used when posting, and onDismissed stores DISABLED.
 */
package notificationbar

import tf.b
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.content.ContextCompat
import app.ads.m1_2
import com.hd.live.wallpaper.hd.parallax.R
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l4.s_2
import l4.x_2
import l4.a
import l4.b
import socket.adapter.g_2
import permissions.isPermissionGranted
import app.settings2.PreferencesRepository
import repository.RemoteConfigRepository
import settings.ToolbarStatus
import toolbarviews.ToolbarRemoteViews
import wallpapers.toolbar.broadcast_receiver.ToolbarDismissReceiver
import zp.a2_2

class ToolbarNotificationManager(
    val applicationContext: Context,
    val preferencesRepository: PreferencesRepository,
    val remoteConfigRepository: RemoteConfigRepository
) {
    /**
     * Returns true when any active notification of this app carries the id used at posting time. A
     * missing NotificationManager or a null active list both give false.
     */
    fun isNotificationShown(): Boolean {
        val notificationManager = ContextCompat.getSystemService(applicationContext, NotificationManager::class.java) ?: return false
        val activeNotifications = notificationManager.getActiveNotifications() ?: return false
        for (statusBarNotification in activeNotifications) {
            if (statusBarNotification.getId() == 95859) {
                return true
            }
        }
        return false
    }

    fun showNotification() {
        // Runs in a new coroutine scope on Dispatchers.IO, so the call returns at once and the
        // caller cannot wait for or cancel the posting. runCatching captures any exception thrown
        // inside, so a failure ends the block without reaching the caller.
        CoroutineScope(Dispatchers.IO + a2_2.b).launch {
            runCatching {
                val context = applicationContext
                // If notifications are switched off for the app, nothing is posted, and the status
                // and analytics steps below are skipped too.
                if (!x_2(context).b.areNotificationsEnabled()) {
                    return@launch
                }
                // Channels exist only from API 26. The "toolbar" channel is registered with high
                // importance and vibration off before the notification that names it is built.
                if (Build.VERSION.SDK_INT >= 26) {
                    val channelGroups = ArrayList<NotificationChannelGroup>()
                    val channels = ArrayList<NotificationChannel>()
                    val channel = NotificationChannel("toolbar", context.getText(2131951664), NotificationManager.IMPORTANCE_HIGH)
                    channel.enableVibration(false)
                    channel.importance = NotificationManager.IMPORTANCE_HIGH
                    channel.lightColor = Color.GREEN
                    channels.add(channel)
                    val channelManager = x_2(context)
                    channelManager.a(channels)
                    for (group in channelGroups) {
                        channelManager.a(group.channels)
                    }
                    channelManager.b.createNotificationChannelGroups(channelGroups)
                }
                val remoteViews = ToolbarRemoteViews(context)
                val notificationManager = x_2(context)
                // The notification is built only when this check on the "toolbar" channel passes;
                // otherwise control falls through to the status update.
                if (m1_2.d(notificationManager, "toolbar")) {
                    val builder = s_2(context, "toolbar")
                    val notification = builder.y
                    notification.icon = R.drawable.default_small_icon
                    // Builder defaults for the toolbar notification
                    builder.k(16, true)
                    builder.x = true
                    builder.s = 0
                    builder.q = true
                    builder.f = null
                    builder.e = null
                    builder.i = null
                    builder.g = null
                    builder.h = null
                    builder.k(8, true)
                    builder.k = 0
                    builder.t = 0
                    notification.deleteIntent = null
                    builder.l = true
                    builder.n = null
                    builder.p(null)
                    builder.k(2, false)
                    builder.j = 0
                    builder.p = false
                    builder.o = null
                    builder.v = null
                    builder.u = null
                    // The timestamp is refreshed on every posting, so re-showing the bar updates
                    // its time.
                    notification.`when` = System.currentTimeMillis()
                    // Request code 0 with FLAG_UPDATE_CURRENT makes every posting reuse one
                    // PendingIntent and update it instead of creating another. The broadcast fires
                    // when the user removes the notification.
                    val dismissIntent = PendingIntent.getBroadcast(
                        context.applicationContext,
                        0,
                        Intent(context.applicationContext, ToolbarDismissReceiver::class.java)
                            .setAction("ACTION_DISMISS_TOOLBAR"),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Overrides the null set among the defaults above, so this assignment must
                    // come after them.
                    notification.deleteIntent = dismissIntent
                    // Both layouts come from the one ToolbarRemoteViews instance that is created
                    // before the channel check.
                    builder.u = remoteViews.createExpandedView()
                    builder.v = remoteViews.createContentView()
                    builder.d(false)
                    builder.o = "toolbar"
                    val builtNotification = builder.b()
                    // The id passed here is the one isNotificationShown searches for.
                    notificationManager.b(builtNotification, 95859)
                }
                // Runs whether or not the channel check passed: it marks the bar as on, then
                // reports the event name to AppMetrica and through tf.a_2.
                preferencesRepository.setToolbarStatus(ToolbarStatus.ENABLED)
                AppMetrica.reportEvent("Show_NotificationBar")
                tf.a_2.a().b(null, "Show_NotificationBar")
            }
        }
    }

    /** The user swiped the bar away: it stays off until it is turned on again in the settings. */
    suspend fun onDismissed() {
        preferencesRepository.setToolbarStatus(ToolbarStatus.DISABLED)
    }

    suspend fun showIfEnabled() {
        // Suspends the caller on Dispatchers.Default until the decision is made. The when takes
        // the first matching rule, so a missing permission or a disabled remote flag wins over any
        // stored status.
        withContext(Dispatchers.Default) {
            val shouldShow = g_2.D {
                when {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                    // devices skip this check.
                    Build.VERSION.SDK_INT >= 33 &&
                        !isPermissionGranted(applicationContext, "android.permission.POST_NOTIFICATIONS") -> false
                    !remoteConfigRepository.isNotificationBarEnabled() -> false
                    else -> when (preferencesRepository.toolbarSettings.first().status.ordinal) {
                        // Status never chosen by the user: use the remote default
                        0 -> remoteConfigRepository.getValue<Boolean>("NotificationBar_SwitchOn_Default")
                        // A stored status with ordinal 1 shows the bar only when it is not already
                        // active, so calling this again does not repost a bar that is on screen.
                        1 -> !isNotificationShown()
                        // Ordinal 2 keeps the bar hidden whatever the remote config says.
                        2 -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            if (shouldShow) {
                // showNotification launches its own coroutine, so this returns before the
                // notification is actually posted.
                showNotification()
            }
        }
    }
}
