package app.prefs

import com.facebook.appevents.AppEventsLogger

/** When the Facebook SDK sends the waiting app events: 1 automatically, 2 only when asked to. */
object FlushMode {
    @JvmStatic
    fun current(): Int = (AppEventsLogger.getFlushBehavior()?.ordinal ?: 0) + 1
}
