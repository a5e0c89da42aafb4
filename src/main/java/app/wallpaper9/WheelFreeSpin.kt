package app.wallpaper9

import datetime.DateTimeValue

/**
 * Plain holder; lastFreeSpinNotificationTime is nullable, so readers must handle a missing time.
 */
data class WheelFreeSpin(val count: Int,
                    val lastFreeSpinNotificationTime: DateTimeValue?,
                    val isFreeSpinsUsed:Boolean
)
