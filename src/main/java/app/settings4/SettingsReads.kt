package app.settings4

import androidx.compose.ui.Modifier
import app.settings5.SettingsState
import app.theme2.ThemeMode
import com.hd.live.wallpaper.hd.parallax.R

// The settings column (SettingsScreenContent2) reads the screen's SettingsState under these names.

/** The premium card and the premium manager row show while premium can be bought. */
internal val SettingsState.isPremium: Boolean get() = isPremiumAvailable

internal val SettingsState.notificationsChecked: Boolean get() = isPushNotificationsEnabled

internal val SettingsState.toolbarVisible: Boolean get() = isToolbarAvailable

internal val SettingsState.toolbarChecked: Boolean get() = isToolbarEnabled

internal val SettingsState.heavyWallpapersVisible: Boolean get() = isEnableAllWallpapersAvailable

internal val SettingsState.heavyWallpapersChecked: Boolean get() = isAllWallpapersEnabled

internal val SettingsState.toggleEditorVisible: Boolean get() = isEditorAvailable

internal val SettingsState.toggleEditorChecked: Boolean get() = isEditorEnabled

/** The row under the editor switch (ListenerAction kind 3) opens the wallpaper paddings screen. */
internal val SettingsState.gamingVisible: Boolean get() = isWallpaperPaddingsAvailable

internal val SettingsState.fentaNixVisible: Boolean get() = isFentaNixFeatureEnabled

internal val SettingsState.fentaNixEnabled: Boolean get() = isFentaNixEnabled

internal val SettingsState.fentaNixInterval: Int get() = fentaNixPeriodHours

internal val SettingsState.theme: ThemeMode get() = themeMode

internal val SettingsState.cacheClearing: Boolean get() = isCacheClearing

internal val SettingsState.privacySettingsVisible: Boolean get() = isPrivacyOptionsRequired

/** The theme's name as the theme row shows it. */
internal val ThemeMode.titleRes: Int
    get() = when (this) {
        ThemeMode.SYSTEM -> R.string.theme_system
        ThemeMode.DARK -> R.string.theme_dark
        ThemeMode.LIGHT -> R.string.theme_light
    }

/** Modifier.then, under the name the compiled column uses. */
internal fun Modifier.f0(other: Modifier): Modifier = then(other)
