package app.categories

import app.wallpaper9.WallpaperGroup

/** A category of the auto changer was picked ([selected]) or unpicked. */
data class CategoryToggle(val category: WallpaperGroup, val selected: Boolean)
