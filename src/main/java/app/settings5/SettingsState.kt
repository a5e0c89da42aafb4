package app.settings5

import app.theme2.ThemeMode

//
// States
//

data class SettingsState(

    val isToolbarAvailable: Boolean = true,

    val isToolbarEnabled: Boolean = false,

    val themeMode: ThemeMode = ThemeMode.LIGHT,

    val isFentaNixFeatureEnabled: Boolean = true,

    val isFentaNixEnabled: Boolean = false,

    val fentaNixPeriodHours: Int = 1,

    val cacheSize: String? = "0",

    val isCacheClearing: Boolean = false,

    val isPremiumAvailable: Boolean = true,

    val isPushNotificationsEnabled: Boolean = false,

    val supportEmail: String = "support@contact.example",

    val isEnableAllWallpapersAvailable: Boolean = false,

    val isAllWallpapersEnabled: Boolean = false,

    val isPrivacyOptionsRequired: Boolean = false,

    val isEditorAvailable: Boolean = true,

    val isEditorEnabled: Boolean = false,

    val isWallpaperPaddingsAvailable: Boolean = true,

    val isWallpaperPaddingsEnabled: Boolean = false,

    )
