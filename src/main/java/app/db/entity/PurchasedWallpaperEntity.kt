/*
 * Room row keyed by wallpaperId plus wallpaperIndex. Its id defaults to 0 and is not part of the
 * key.
 */
package app.db.entity

import androidx.room.Entity

@Entity(tableName = "PurchasedWallpaper", primaryKeys = ["wallpaperId", "wallpaperIndex"])
data class PurchasedWallpaperEntity(
    val wallpaperId: String,
    val wallpaperIndex: String,
    val id: Long = 0L,
)
