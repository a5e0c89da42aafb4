package alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** Sets an exact wake-up alarm that fires the intent at the given time, even in idle mode. */
@OptIn(ExperimentalTime::class)
fun scheduleExactAlarm(context: Context, time: Instant, intent: PendingIntent) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time.toEpochMilliseconds(), intent)
}
