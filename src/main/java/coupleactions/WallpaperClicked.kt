package coupleactions

import model.Wallpaper

/** A wallpaper card at the given list position was clicked on the couple screen. */
data class WallpaperClicked(val wallpaper: Wallpaper, val position: Int)
