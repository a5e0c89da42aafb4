package wallpapers.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import app.analytics2.AnalyticsReporter
import app.push.PushNotificationHandler
import app.wallpaper9.Notification2
import app.wallpaper9.PushEvent
import app.wallpaper9.PushEventType
import app.wallpaper9.PushNotification
import app.wallpaper9.Token
import com.google.firebase.messaging.RemoteMessage
import com.hd.live.wallpaper.hd.parallax.R
import kotlin.coroutines.cancellation.CancellationException
import kotlin.properties.ReadOnlyProperty
import org.koin.core.context.GlobalContext
import wallpapers.push.broadcast_receiver.PushDismissReceiver

/*
 * The push parts the messaging service and the push worker run through: the payload check, its
 * conversion to a notification, the notification itself and the reports to the push handler.
 */

/** The app's push handler: it reports push events and the device token to the content server. */
private fun pushHandler(): PushNotificationHandler = GlobalContext.get().get()

/** Runs [block] and gives its value, or what it threw, as a [Result]. */
inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: Throwable) {
        Result.failure(e)
    }

/** Throws this again when it cancels a coroutine, so cancellation is never handled as a failure. */
fun Throwable.rethrowCancellation() {
    if (this is CancellationException) throw this
}

/** Runs [action] on the value when this succeeded. */
inline fun <T> Result<T>.doOnSuccess(action: (T) -> Unit): Result<T> = onSuccess(action)

/** Reports the push jobs' steps to the log and the notifications shown to the push handler. */
object PushStatisticsReporter {
    private const val TAG = "PushStatistics"

    fun jobCreated(name: String) {
        Log.i(TAG, "$name created")
    }

    fun jobStarted(name: String) {
        Log.i(TAG, "$name started")
    }

    fun jobFinished(name: String) {
        Log.i(TAG, "$name finished")
    }

    /** The notification of [message] is shown. */
    suspend fun notificationDisplayed(message: RemoteMessage) {
        pushHandler().handleEvent(
            PushEvent(0L, PushEventType.PushShow, PushConverter().convert(message.data)),
        )
    }
}

/** Sends the device's push token to the content server through the push handler. */
class FirebasePushTokenStrategy {
    suspend fun sendDeviceToken(token: String) {
        pushHandler().handleEvent(PushEvent(0L, PushEventType.SetDeviceToken, Token(token)))
    }
}

/** Turns a push payload into the notification it shows. */
class PushConverter {
    /** The notification of [message], as the messaging service [caller] converts it. */
    fun convert(@Suppress("UNUSED_PARAMETER") caller: Any, message: RemoteMessage): Notification2 = convert(message.data)

    /** The notification of [payload], as the push worker [caller] converts it. */
    fun convert(@Suppress("UNUSED_PARAMETER") caller: Any, payload: Map<String, *>): Notification2 = convert(payload)

    /** A missing value is empty; "silent" is true only for the text "true" in any letter case. */
    fun convert(payload: Map<String, *>): Notification2 =
        Notification2(
            campaignId = payload["campaignId"]?.toString().orEmpty(),
            pushId = payload["pushId"]?.toString().orEmpty(),
            title = payload["title"]?.toString().orEmpty(),
            body = payload["body"]?.toString().orEmpty(),
            image = payload["image"]?.toString().orEmpty(),
            silent = payload["silent"]?.toString().toBoolean(),
        )
}

/** Decides whether a push is shown, shows it, and reports the ones that are not. */
class PushValidator {
    suspend fun isValid(message: RemoteMessage): Boolean = isValid(message.data)

    /**
     * A push is shown when it is not silent and has a title, the user lets the app post
     * notifications, pushes are on in the app's settings and the pause after the last one is over.
     */
    suspend fun isValid(payload: Map<String, *>): Boolean {
        val push = PushConverter().convert(payload)
        if (push.silent || push.title.isEmpty()) return false
        val context: Context = GlobalContext.get().get()
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        val handler = pushHandler()
        return handler.isEnabled() && handler.checkTimeout()
    }

    /**
     * Posts [pushData] on the "Push" channel; a tap opens it in the app, a swipe reports it. Fails
     * when the user turned the channel off.
     */
    fun showPush(context: Context, pushData: Notification2): Result<Unit> = runCatching {
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, "Push notifications", NotificationManager.IMPORTANCE_HIGH),
            )
            // A channel the user turned off shows nothing, so the push counts as not shown.
            check(manager.getNotificationChannel(CHANNEL)?.importance != NotificationManager.IMPORTANCE_NONE) {
                "Push notification channel is not available"
            }
        }
        val open = PendingIntent.getActivity(
            context, 0, PushNotification(pushData).toDeepLinkIntent(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val dismiss = PendingIntent.getBroadcast(
            context.applicationContext, 0,
            Intent(context.applicationContext, PushDismissReceiver::class.java)
                .setAction("ACTION_DISMISS_PUSH")
                .putExtra("PUSH_DATA", pushData),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.default_small_icon)
            .setContentTitle(pushData.title)
            .setContentText(pushData.body)
            .setContentIntent(open)
            .setDeleteIntent(dismiss)
            .setAutoCancel(true)
            .build()
        manager.notify(0, notification)
    }

    /** Reports that the push of [message] is not shown, and why. */
    fun sendPushDisplayError(reason: String, message: RemoteMessage) {
        AnalyticsReporter.reportEventWithParams(
            "Notification_Exception",
            "pushId" to message.data["pushId"],
            "message" to reason,
        )
    }

    private companion object {
        const val CHANNEL = "Push"
    }
}

/** The push a worker was handed: its input data, none when the input is empty. */
class PushDataDependency(private val input: Data) {
    fun first(): Map<String, *>? = input.keyValueMap.takeIf { it.isNotEmpty() }
}

/** The push the worker this property belongs to was handed. */
fun required(): ReadOnlyProperty<CoroutineWorker, PushDataDependency> =
    ReadOnlyProperty { worker, _ -> PushDataDependency(worker.inputData) }
