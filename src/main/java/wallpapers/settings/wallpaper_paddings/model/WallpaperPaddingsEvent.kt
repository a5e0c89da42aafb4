package wallpapers.settings.wallpaper_paddings.model

/** The wallpaper paddings screen's input: close, switch paddings, pick the percent. */
typealias WallpaperPaddingsEvent = paddings.action.SettingsAction
