package app.wallpaper.events

import app.wallpaper9.Wallpaper

/** A wallpaper of a list was clicked: its [position] among the list's wallpapers and the wallpaper. */
data class OnWallpaperClick(val position: Int, val wallpaper: Wallpaper)
