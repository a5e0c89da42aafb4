package l4

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** The platform manager of each compat manager made by [x_2] (weak keys: dropped with the compat one). */
private val platformManagers = java.util.WeakHashMap<NotificationManagerCompat, NotificationManager>()

/** The app's notification manager (compat form) for [context]. */
fun x_2(context: Context): NotificationManagerCompat {
    val compat = NotificationManagerCompat.from(context)
    val platform = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    synchronized(platformManagers) { platformManagers[compat] = platform }
    return compat
}

/** The platform notification manager behind a compat one made by [x_2]. */
val NotificationManagerCompat.b: NotificationManager
    get() = synchronized(platformManagers) { platformManagers[this] }
        ?: error("NotificationManagerCompat not made through x_2")

/** Creates (or updates) the given channels; nothing happens before Android 8. */
fun NotificationManagerCompat.a(channels: List<NotificationChannel>) {
    if (Build.VERSION.SDK_INT >= 26) b.createNotificationChannels(channels)
}

/** Posts [notification] under [id] (no tag). */
fun NotificationManagerCompat.b(notification: Notification, id: Int) {
    b.notify(id, notification)
}

/** The big-picture style of a notification: [d] sets the picture. [kind] tells the compiled callers apart. */
class l(@JvmField val kind: Int) {
    var picture: Bitmap? = null
        private set

    fun d(bitmap: Bitmap?): l {
        picture = bitmap
        return this
    }
}

/**
 * A notification being built for [channelId], in the field-by-field form compiled code fills in.
 * [y] is the notification the small icon, delete intent and time are written to; [g] the content
 * intent; [k] the priority; [v] and [u] the custom content and expanded views. The other fields hold
 * the builder's defaults, which the callers write back unchanged. [b] builds the notification.
 */
class s_2(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    private var flags = 0
    private var autoCancel: Boolean? = null
    private var defaults: Int? = null
    private var style: l? = null
    private var title: CharSequence? = null
    private var text: CharSequence? = null
    private var largeIcon: Bitmap? = null

    @JvmField val y: Notification = Notification().apply { `when` = System.currentTimeMillis() }

    var e: Any? = null
    var f: Any? = null
    var g: PendingIntent? = null
    var h: Any? = null
    var i: Any? = null
    var j: Int = 0
    var k: Int = 0
    var l: Boolean = true
    var n: Any? = null
    var o: String? = null
    var p: Boolean = false
    var q: Boolean = true
    var s: Int = 0
    var t: Int = 0
    var u: RemoteViews? = null
    var v: RemoteViews? = null
    var x: Boolean = true

    /** Sets or clears one of the notification's flags (auto cancel 16, only alert once 8, ongoing 2). */
    fun k(flag: Int, on: Boolean) {
        flags = if (on) flags or flag else flags and flag.inv()
    }

    /** The style (a [l] big picture, or none). */
    fun p(style: Any?) {
        this.style = style as? l
    }

    fun d(autoCancel: Boolean) {
        this.autoCancel = autoCancel
    }

    /** Sound, vibration and lights defaults (-1 for all). */
    fun i(defaults: Int) {
        this.defaults = defaults
    }

    fun l(bitmap: Bitmap?) {
        largeIcon = bitmap
    }

    fun h(title: CharSequence?) {
        this.title = title
    }

    fun g(text: CharSequence?) {
        this.text = text
    }

    fun b(): Notification {
        builder.setSmallIcon(y.icon)
        builder.setWhen(y.`when`)
        y.deleteIntent?.let { builder.setDeleteIntent(it) }
        builder.setAutoCancel(autoCancel ?: (flags and Notification.FLAG_AUTO_CANCEL != 0))
        builder.setOnlyAlertOnce(flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        builder.setOngoing(flags and Notification.FLAG_ONGOING_EVENT != 0)
        builder.priority = k
        g?.let { builder.setContentIntent(it) }
        defaults?.let { builder.setDefaults(it) }
        title?.let { builder.setContentTitle(it) }
        text?.let { builder.setContentText(it) }
        largeIcon?.let { builder.setLargeIcon(it) }
        v?.let { builder.setCustomContentView(it) }
        u?.let { builder.setCustomBigContentView(it) }
        style?.let { builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(it.picture)) }
        return builder.build()
    }
}
