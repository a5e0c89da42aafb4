/*
 * Holds one string translated into sixteen languages, one column per language, keyed by the
 * English text, so each English value is stored once. WallpaperCategoryEntity embeds this class,
 * so these same columns also appear inline in the WallpaperCategory table.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LocalizedValues")
data class LocalizedValueEntity(
    @PrimaryKey @ColumnInfo(name = "ENGLISH") val en: String,
    @ColumnInfo(name = "SPANISH") val es: String,
    @ColumnInfo(name = "PORTUGUESE") val pt: String,
    @ColumnInfo(name = "RUSSIAN") val ru: String,
    @ColumnInfo(name = "CHINESE") val ch: String,
    @ColumnInfo(name = "GERMAN") val de: String,
    @ColumnInfo(name = "FRENCH") val fr: String,
    @ColumnInfo(name = "INDONESIAN") val ind: String,
    @ColumnInfo(name = "ITALIAN") val it: String,
    @ColumnInfo(name = "JAPANESE") val jp: String,
    @ColumnInfo(name = "KOREAN") val kr: String,
    @ColumnInfo(name = "THAI") val th: String,
    @ColumnInfo(name = "ARABIC") val ar: String,
    @ColumnInfo(name = "DUTCH") val nl: String,
    @ColumnInfo(name = "POLISH") val pl: String,
    @ColumnInfo(name = "VIETNAMESE") val vi: String,
)
