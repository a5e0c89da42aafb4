package app.prefs

/**
 * A copy of these settings with the named fields changed, the others kept (built through
 * [AppSettings.toBuilder]). [wheelState] is the wheel-of-fortune state the free spins use, stored
 * as the shop test state (the only other enum-valued setting of the shop).
 */
fun AppSettings.copy(
    isFreeSpinsUsed: Boolean = this.isFreeSpinsUsed,
    wheelSpinCount: Int = this.wheelSpinCount,
    isFreeOpensUsed: Boolean = this.isFreeOpensUsed,
    chestOpenCount: Int = this.chestOpenCount,
    lastFreeSpinNotificationTime: String = this.lastFreeSpinNotificationTime,
    lastFreeChestsNotificationTime: String = this.lastFreeChestsNotificationTime,
    toolbarState: SettingState = this.toolbarState,
    wheelState: SettingState = this.shopTestState,
): AppSettings {
    val builder = toBuilder() as PrefsBuilder
    builder.setIsFreeSpinsUsed2(isFreeSpinsUsed)
    builder.setWheelSpinCount2(wheelSpinCount)
    builder.setIsFreeOpensUsed2(isFreeOpensUsed)
    builder.setChestOpenCount2(chestOpenCount)
    builder.setLastFreeSpinNotificationTime2(lastFreeSpinNotificationTime)
    builder.setLastFreeChestsNotificationTime2(lastFreeChestsNotificationTime)
    // An unrecognised stored state can't be written back, so a state is only set when it changes.
    if (toolbarState != this.toolbarState) builder.setToolbarState2(toolbarState)
    if (wheelState != this.shopTestState) builder.setShopTestState2(wheelState)
    return builder.build() as AppSettings
}
