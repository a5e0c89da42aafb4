package app.wallpaper9

import kotlinx.datetime.Instant

/**
 * Plain holder; lastFreeSpinNotificationTime is nullable, so readers must handle a missing time.
 * [isEnable] is the free rewards' status (set once the user opened a chest).
 */
data class WheelFreeSpin(val count: Int,
                    val lastFreeSpinNotificationTime: Instant?,
                    val isFreeSpinsUsed:Boolean,
                    val isEnable: VisibilityState = VisibilityState.NOT_SET
)
