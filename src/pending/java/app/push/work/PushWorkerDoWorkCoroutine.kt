/*
 * Turns a background worker's input data into a push record, checks whether it may be shown, and
 * posts it as a high-importance notification with a downloaded large image. doWork reads the
 * worker's input map and reports a received event through the lazily obtained handler. It then
 * runs guard checks that throw on failure, creates the "Push" channel on Android O and later,
 * builds the notification with tap and dismiss intents, and reports a shown event. Every failure,
 * whether from a guard or from posting, lands in one catch block that records the message and
 * network state to analytics and returns r9.q_2().
 */
package app.push.work

import coil3.request.ImageResult
import app.analytics2.AnalyticsReporter
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.wallpaper9.Notification2
import app.wallpaper9.PushEvent
import app.wallpaper9.PushEventType
import app.wallpaper9.PushNotification
import com.hd.live.wallpaper.hd.parallax.R
import network.Connected
import network.Disconnected
import notifications.isChannelAvailable
import r9.u_2
import wallpapers.push.broadcast_receiver.PushDismissReceiver
import wallpapers.push.rethrowCancellation
import wallpapers.push.worker.PushWorker
import l4.l
import l4.s_2
import l4.x_2
import l4.a
import l4.b

class PushWorkerDoWorkCoroutine(
    private val worker: PushWorker
) {

    suspend fun doWork(): u_2 {
        val data = worker.inputData.b()
        val dataMap = mutableMapOf<String, String>()
        // Every input value is stringified, so a non-string entry such as the Int 5 becomes "5"
        // before the fields below read it.
        for ((k, v) in data) dataMap[k] = v.toString()
        // Missing keys become empty strings. silent uses case-insensitive toBoolean, so "TRUE"
        // gives true, while "yes" or an absent key gives false.
        val push = Notification2(
            campaignId = dataMap["campaignId"].orEmpty(),
            pushId = dataMap["pushId"].orEmpty(),
            title = dataMap["title"].orEmpty(),
            body = dataMap["body"].orEmpty(),
            image = dataMap["image"].orEmpty(),
            silent = dataMap["silent"]?.toBoolean() ?: false
        )
        return try {
            val handler = worker.lazyDependency.value
            // The received event is sent before any check, so silent, blocked or throttled pushes
            // are still recorded as received.
            handler.handleEvent(PushEvent(0L, type = PushEventType.PushReceived, data = push))

            // Each guard throws instead of returning, so its message becomes the message parameter
            // of the Notification_Exception report in the catch block.
            if (push.silent || push.title.isEmpty()) {
                throw IllegalStateException("silent=${push.silent} isEmpty=${push.title.isEmpty()}")
            }

            val context = worker.applicationContext
            if (!x_2(context).b.areNotificationsEnabled()) {
                throw IllegalStateException("User not grant notification permission")
            }
            if (!handler.isEnabled()) {
                throw IllegalStateException("Push notifications are disabled in app settings")
            }
            if (!handler.checkTimeout()) {
                throw IllegalStateException("Timeout not passed")
            }

            // Создаем канал уведомлений при необходимости
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val groups = ArrayList<NotificationChannelGroup>()
                val channels = ArrayList<NotificationChannel>()
                // The id "Push" must match weatherChannel below; otherwise isChannelAvailable
                // fails and the push is reported as an exception.
                val channel = NotificationChannel("Push", "Push notifications", NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.importance = NotificationManager.IMPORTANCE_HIGH
                channel.lightColor = Color.GREEN
                channels.add(channel)
                val channelManager = x_2(context)
                channelManager.a(channels)
                for (group in groups) channelManager.a(group.channels)
                channelManager.b.createNotificationChannelGroups(groups)
            }

            // Загружаем изображение, при ошибке берем иконку по умолчанию
            val largeBitmap = kotlin.runCatching {
                // Загружаем большую иконку
                val imgReq = sa.d_2(context)
                imgReq.c = push.image
                imgReq.d = n7.f_2(25)
                val settings = imgReq.a()

                val loaderBuilder = messaging.TopicOperationQueue(context)
                loaderBuilder.second = sa.e_2.a(loaderBuilder.second as sa.e_2, null, 16351)
                val loader = loaderBuilder.build()
                val image = (loader.b(settings) as ImageResult).getImage()!!
                p1.b_2.I(image)
            }.getOrElse {
                BitmapFactory.decodeResource(worker.applicationContext.resources, R.drawable.default_large_icon)
            }

            val weatherChannel = "Push"

            // Создаем уведомление
            val manager = x_2(context)
            if (manager.isChannelAvailable(weatherChannel)) {
                val builder = s_2(context, weatherChannel)
                val notification = builder.y
                notification.icon = R.drawable.default_small_icon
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
                notification.`when` = System.currentTimeMillis()

                val intent = PushNotification(push).toDeepLinkIntent()

                // FLAG_IMMUTABLE is set because apps targeting Android 12 and later must pass an
                // explicit mutability flag. FLAG_UPDATE_CURRENT refreshes the extras of an
                // existing matching intent with request code 0.
                val contentIntent = PendingIntent.getActivity(
                    worker.applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Dismissing the notification broadcasts the whole push to PushDismissReceiver
                // under ACTION_DISMISS_PUSH with extra key PUSH_DATA, which requires the push
                // object to be Parcelable or Serializable.
                notification.deleteIntent = PendingIntent.getBroadcast(
                    worker.applicationContext.applicationContext,
                    0,
                    Intent(worker.applicationContext.applicationContext, PushDismissReceiver::class.java)
                        .setAction("ACTION_DISMISS_PUSH")
                        .putExtra("PUSH_DATA", push),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The tap intent is attached after the reset block above, which sets g to null, so
                // this assignment must stay after it.
                builder.g = contentIntent
                builder.d(true)
                builder.i(-1)
                builder.k = 1
                builder.l(largeBitmap)
                builder.h(push.title)
                builder.g(push.body)

                val s = l(0)
                s.d(largeBitmap)
                builder.p(s)
                builder.o = "Push notifications"
                val n = builder.b()
                manager.b(n, 0)
            } else {
                throw IllegalStateException("Push notification channel is not available")
            }

            // The shown event fires only when posting returned without throwing and the channel
            // was available.
            handler.handleEvent(PushEvent(0L, type = PushEventType.PushShow, data = push))
            r9.s_2()
        } catch (e: Throwable) {
            // This runs before anything else in the handler, so an exception thrown here skips the
            // network check and both reports.
            e.rethrowCancellation()
            // Определяем состояние сети для аналитики
            val connectivityManager = worker.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On Android Q and later, only a validated active network counts as connected, and a
            // missing network or missing capabilities yields false. Older versions fall back to
            // activeNetworkInfo.
            val hasInternet = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            } else {
                connectivityManager.activeNetworkInfo?.isConnected ?: false
            }
            val networkStatus = if (hasInternet) Connected else Disconnected
            // The same three pairs go to both reporters below. pushId is empty when the input
            // lacked it, and message can be null for exceptions without text.
            val params = arrayOf(
                "pushId" to push.pushId,
                "message" to e.localizedMessage,
                "network_status" to networkStatus.toString()
            )
            AnalyticsReporter.reportEventWithParams("Notification_Exception", *params)
            helpers.m.L("Notification_Exception", *params)
            r9.q_2()
        }
    }
}
