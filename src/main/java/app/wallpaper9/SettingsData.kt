package app.wallpaper9

/** The settings screen's values as read from the settings store, remote config and purchases. */
data class SettingsData(
    val isToolbarAvailable: Boolean,
    val isToolbarEnabled: Boolean,
    val isFentaNixFeatureEnabled: Boolean,
    val isFentaNixEnabled: Boolean,
    val fentaNixPeriodHours: Int,
    val isPremiumAvailable: Boolean,
    val isPushNotificationsEnabled: Boolean,
    val isAllWallpapersEnabled: Boolean,
    val isEditorAvailable: Boolean,
    val isEditorEnabled: Boolean,
    val isWallpaperPaddingsEnabled: Boolean,
)
