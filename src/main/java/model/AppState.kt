package model

import app.wallpaper9.AppPrefs
import app.wallpaper9.WallpaperPaddingsPrefs

/** The stored app preferences, as the paddings screen reads them. */
typealias AppState = AppPrefs

/** The wallpaper paddings part of the preferences (what the paddings screen's state holds). */
val AppPrefs.quality: WallpaperPaddingsPrefs
    get() = wallpaperPaddingsPrefs
