package app.home

import app.wallpaper9.Wallpaper

/** The user's own wallpapers from the device gallery. */
data class UserGallery(val wallpapers: List<Wallpaper> = emptyList())
