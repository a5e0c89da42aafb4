package app.model

import app.wallpaper9.GroupType

/** A wallpaper collection as the database keeps it: its names and its two cover images. */
data class WallpaperCollection(
    val id: String,
    val name: String,
    val names: LocalizedNames,
    val fullImageUrl: String,
    val squareImageUrl: String,
    val kind: GroupType?,
)
