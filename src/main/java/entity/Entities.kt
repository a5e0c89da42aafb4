package entity

import app.wallpaper9.GroupType
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.WallpaperInfo2

/** A stored wallpaper: the fields of [app.wallpaper9.Wallpaper], in its order. */
data class WallpaperEntity(
    val id: String,
    val index: String,
    val imageMiniUrl: String,
    val imageFullUrl: String,
    val layouts: List<WallpaperInfo2>,
    val type: ParallaxStyle,
    val downloads: Int,
    val groupIds: List<String>,
    val isFavourite: Boolean = false,
    val isPremium: Boolean,
) {
    /** A wallpaper stored without its favourite mark. */
    constructor(
        id: String, index: String, imageMiniUrl: String, imageFullUrl: String, layouts: List<WallpaperInfo2>,
        type: ParallaxStyle, downloads: Int, groupIds: List<String>, isPremium: Boolean,
    ) : this(id, index, imageMiniUrl, imageFullUrl, layouts, type, downloads, groupIds, false, isPremium)
}

/** A stored group title in each language of [app.wallpaper9.LocalizedValue], in its order. */
data class LocalizedTextEntity(
    val english: String,
    val spanish: String,
    val portuguese: String,
    val russian: String,
    val chinese: String,
    val german: String,
    val french: String,
    val indonesian: String,
    val italian: String,
    val japanese: String,
    val korean: String,
    val thai: String,
    val arabic: String,
    val dutch: String,
    val polish: String,
    val vietnamese: String,
)

/** A stored wallpaper group: the fields of [app.wallpaper9.WallpaperGroup]. */
data class WallpaperGroupEntity(
    val id: String,
    val name: String,
    val title: LocalizedTextEntity,
    val fullImageUrl: String,
    val squareImageUrl: String,
    val type: GroupType,
)

/** A stored favourite: the wallpaper's id and when it was added. */
data class FavoriteEntity(val wallpaperId: String, val addedAt: Long)

/** A wallpaper named in the history: its id and its index. */
data class WallpaperRef(val id: String, val index: String)
