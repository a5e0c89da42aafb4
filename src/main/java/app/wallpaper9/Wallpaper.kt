/*
 * Describes one wallpaper as a serialisable value, with each element of its layouts list encoded
 * through WallpaperLayoutSerializer.
 */
package app.wallpaper9

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being declared in the body, isFromUserGallery is computed once from imageFullUrl at construction
 * and is left out of the generated equals, hashCode, toString and copy.
 */
@Serializable
@SerialName("wallpapers.model.Wallpaper")
data class Wallpaper constructor(
    val id: String,
    val index: String,
    val imageMiniUrl: String,
    val imageFullUrl: String,
    val layouts: List<@Serializable(with = WallpaperLayoutSerializer::class) WallpaperInfo2>,
    val type: ParallaxStyle,
    val downloads: Int,
    val groupIds: List<String>,
    val isFavourite: Boolean,
    val isPremium: Boolean
) {
    // Images taken from the user's gallery are referenced through content URIs
    val isFromUserGallery: Boolean = imageFullUrl.startsWith("content://")
}
