@file:OptIn(ExperimentalTime::class)

package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** Whether exact alarms may be set: always before Android 12, by the user's grant after. */
fun Context.isAlarmManagerAvailable(): Boolean {
    val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return false
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || manager.canScheduleExactAlarms()
}

/** Sends [intent] at [time] exactly, waking the device and even while it idles. */
fun Context.setNextExactAlarm(time: Instant, intent: PendingIntent) {
    val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time.toEpochMilliseconds(), intent)
}
