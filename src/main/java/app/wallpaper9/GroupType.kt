package app.wallpaper9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a wallpaper group is; the names are the values the server sends and the database keeps. */
@Serializable
@SerialName("wallpapers.model.WallpaperGroupType")
enum class GroupType {
    CATEGORY,
    COLLECTION,
    WALLPAPER_COUPLE,
    WALLPAPER_PREVIEW,
}
