package app.compat

import android.app.NotificationChannelGroup

/** Casts for the notification objects the platform hands back as plain objects. */
object NotificationCasts {
    /** [value] as the notification channel group it is. */
    @JvmStatic
    fun asChannelGroup(value: Any?): NotificationChannelGroup = value as NotificationChannelGroup
}
