package wallpaper.paddings

/** The wallpaper paddings screen's view model, as its event handler names it. */
typealias SettingsViewModel = WallpaperPaddingsViewModel
