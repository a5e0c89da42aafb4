package app.wallpaper9

import app.settings5.SettingsState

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

/** [this] state showing the loaded [data]. */
fun SettingsState.withSettings(data: SettingsData): SettingsState = copy(
    isToolbarAvailable = data.isToolbarAvailable,
    isToolbarEnabled = data.isToolbarEnabled,
    isFentaNixFeatureEnabled = data.isFentaNixFeatureEnabled,
    isFentaNixEnabled = data.isFentaNixEnabled,
    fentaNixPeriodHours = data.fentaNixPeriodHours,
    isPremiumAvailable = data.isPremiumAvailable,
    isPushNotificationsEnabled = data.isPushNotificationsEnabled,
    isAllWallpapersEnabled = data.isAllWallpapersEnabled,
    isEditorAvailable = data.isEditorAvailable,
    isEditorEnabled = data.isEditorEnabled,
    isWallpaperPaddingsEnabled = data.isWallpaperPaddingsEnabled,
)
