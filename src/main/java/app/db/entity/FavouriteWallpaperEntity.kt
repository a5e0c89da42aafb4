/*
 * Room row for table FavouriteWallpaper, keyed by the string id, with every column named
 * explicitly. Layouts and GroupIds (List<*>) and Type (ParallaxStyle) are not types Room stores
 * directly, so they need type converters.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.wallpaper9.ParallaxStyle

@Entity(tableName = "FavouriteWallpaper")
data class FavouriteWallpaperEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "Index") val index: String,
    @ColumnInfo(name = "MiniImageURL") val miniImageUrl: String,
    @ColumnInfo(name = "FullImageURL") val fullImageUrl: String,
    @ColumnInfo(name = "Layouts") val layouts: List<*>,
    @ColumnInfo(name = "Type") val type: ParallaxStyle,
    @ColumnInfo(name = "Downloads") val downloads: Int,
    @ColumnInfo(name = "GroupIds") val groupIds: List<*>,
    @ColumnInfo(name = "isFavourite") val isFavourite: Boolean,
    @ColumnInfo(name = "isPremium") val isPremium: Boolean,
)
