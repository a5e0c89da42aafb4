package app.prefs

/**
 * A copy of these settings with the named fields changed, the others kept (built through
 * [AppSettings.toBuilder]).
 */
fun AppSettings.copy(
    isFreeSpinsUsed: Boolean = this.isFreeSpinsUsed,
    wheelSpinCount: Int = this.wheelSpinCount,
    isFreeOpensUsed: Boolean = this.isFreeOpensUsed,
    chestOpenCount: Int = this.chestOpenCount,
    lastFreeSpinNotificationTime: String = this.lastFreeSpinNotificationTime,
    lastFreeChestsNotificationTime: String = this.lastFreeChestsNotificationTime,
): AppSettings {
    val builder = toBuilder() as PrefsBuilder
    builder.setIsFreeSpinsUsed2(isFreeSpinsUsed)
    builder.setWheelSpinCount2(wheelSpinCount)
    builder.setIsFreeOpensUsed2(isFreeOpensUsed)
    builder.setChestOpenCount2(chestOpenCount)
    builder.setLastFreeSpinNotificationTime2(lastFreeSpinNotificationTime)
    builder.setLastFreeChestsNotificationTime2(lastFreeChestsNotificationTime)
    return builder.build() as AppSettings
}
