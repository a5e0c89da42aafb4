/*
 * Room row for table WallpaperCategory, keyed by id. The nullable embedded LocalizedValueEntity
 * flattens its language columns into this table, and the Kind column is nullable.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.wallpaper9.GroupType

@Entity(tableName = "WallpaperCategory")
class WallpaperCategoryEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "Name") val name: String,
    @Embedded val localizedValue: LocalizedValueEntity?,
    @ColumnInfo(name = "Image") val image: String,
    @ColumnInfo(name = "SquareImage") val squareImage: String,
    @ColumnInfo(name = "Kind") val kind: GroupType?,
)
