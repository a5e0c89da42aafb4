package wallpapers.rewards_chest.worker

import android.content.Context

/**
 * The dates (epoch milliseconds, 0 when never) of the last free reward notification of each mode,
 * forced and automatic; the chest and the spin workers share them.
 */
class SharedPreferencesUtil(context: Context) {
    private val prefs = context.getSharedPreferences("reward_notifications", Context.MODE_PRIVATE)

    fun getLastNotificationDate(): Long = prefs.getLong(KEY_LAST_DATE, 0L)

    fun putLastNotificationDate(date: Long) = prefs.edit().putLong(KEY_LAST_DATE, date).apply()

    fun getForceLastNotificationDate(): Long = prefs.getLong(KEY_FORCE_LAST_DATE, 0L)

    fun putForceLastNotificationDate(date: Long) = prefs.edit().putLong(KEY_FORCE_LAST_DATE, date).apply()

    private companion object {
        const val KEY_LAST_DATE = "last_notification_date"
        const val KEY_FORCE_LAST_DATE = "force_last_notification_date"
    }
}
