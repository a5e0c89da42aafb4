package app.preview

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Returns `true` if the app is permitted to schedule exact alarms.
 *
 * This is only checked on Android 12 (API 31) and higher.
 * On lower versions, this method always returns `true`.
 */
fun Context.canScheduleExactAlarms2() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    (getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
} else true // Always true if SDK < 31

/**
 * Unwraps ContextWrapper layers until an AppCompatActivity is found. Returns null if the chain
 * ends without one.
 */
fun Context.findAppCompatActivity(): AppCompatActivity? {
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.findAppCompatActivity()
        else -> null
    }
}

fun Context.getWindowSize(): Size = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // On API 30+ this is the current window's bounds; below, the full display's real size. The
        // two can differ in multi-window mode.
        currentWindowMetrics.bounds.let { Size(it.width(), it.height()) }
    } else DisplayMetrics().also {
        @Suppress("DEPRECATION")
        defaultDisplay.getRealMetrics(it)
    }.let { Size(it.widthPixels, it.heightPixels) }
}

fun Context.isNetworkConnected(): Boolean = (getSystemService(
    Context.CONNECTIVITY_SERVICE
) as ConnectivityManager).run {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // A missing active network or capabilities gives false. Only the INTERNET capability is
        // checked, not whether it is validated.
        getNetworkCapabilities(activeNetwork)?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ) ?: false
    } else {
        @Suppress("DEPRECATION")
        activeNetworkInfo?.isConnected ?: false
    }
}

fun Context.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this, permission
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Schedules an exact alarm to trigger at the given [time] using [AlarmManager].
 *
 * @param pi The [PendingIntent] to trigger when the alarm fires.
 */
@OptIn(ExperimentalTime::class)
fun Context.scheduleExactAlarm(time: Instant, pi: PendingIntent) {
    val alarmManager =
        getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // Fires even in Doze and wakes the device. On API 31+ this throws SecurityException unless
    // canScheduleExactAlarms2 returns true.
    alarmManager.setExactAndAllowWhileIdle(
        AlarmManager.RTC_WAKEUP,
        time.toEpochMilliseconds(),
        pi
    )
}
