/*
 * Room row for table TodayTopWallpaper, keyed by id, with the same columns as
 * FavouriteWallpaperEntity except isFavourite. Its list and ParallaxStyle columns likewise need
 * Room type converters.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.wallpaper9.ParallaxStyle

@Entity(tableName = "TodayTopWallpaper")
data class TodayTopWallpaperEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "Index") val index: String,
    @ColumnInfo(name = "MiniImageURL") val miniImageUrl: String,
    @ColumnInfo(name = "FullImageURL") val fullImageUrl: String,
    @ColumnInfo(name = "Layouts") val layouts: List<*>,
    @ColumnInfo(name = "Type") val type: ParallaxStyle,
    @ColumnInfo(name = "Downloads") val downloads: Int,
    @ColumnInfo(name = "GroupIds") val groupIds: List<*>,
    @ColumnInfo(name = "isPremium") val isPremium: Boolean,
)
