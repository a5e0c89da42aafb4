/*
 * Serves as one Room insert adapter for four tables, and the kind fixed at construction picks both
 * the SQL text and the matching bind branch. createQuery and bind therefore always agree, but the
 * entity passed must be the class that branch casts to or the cast throws. Kinds 0, 2 and the
 * fallback replace conflicting rows, while kind 1 skips them. List fields are flattened to text
 * through CacheRepository before binding.
 */
package app.wallpaper.store

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.db.entity.EventEntity
import app.db.entity.FavouriteWallpaperEntity
import app.db.entity.TodayTopWallpaperEntity
import app.db.entity.WallpaperCategoryEntity

/**
 * With no argument the adapter targets the Events table.
 */
class WallpaperEntityInserter(private val kind: Int = 1) : EntityInsertAdapter<Any>() {

    // The owner is not used; only the kind selects the table.
    constructor(owner: Any?, kind: Int) : this(kind)

    /**
     * Every kind other than 0, 1 and 2, negatives included, falls through to the WallpaperGroups
     * statement.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR REPLACE INTO `fav_wallpapers` (`id`,`index`,`mini_image_url`,`full_image_url`,`layouts`,`type`,`downloads`,`groupIds`,`is_favourite`,`is_premium`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        // A bound id of 0 becomes NULL through nullif, and a conflicting event is silently dropped
        // instead of replaced.
        1 -> "INSERT OR IGNORE INTO `Events` (`id`,`type`,`campaign_id`) VALUES (nullif(?, 0),?,?)"
        2 -> "INSERT OR REPLACE INTO `today_top_wallpapers` (`id`,`index`,`mini_image_url`,`full_image_url`,`layouts`,`type`,`downloads`,`groupIds`,`is_premium`) VALUES (?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `WallpaperGroups` (`id`,`name`,`image`,`square_image`,`type`,`en`,`es`,`pt`,`ru`,`ch`,`de`,`fr`,`ind`,`it`,`jp`,`kr`,`th`,`ar`,`nl`,`pl`,`vi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    public override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                entity as FavouriteWallpaperEntity
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.index)
                statement.bindText(3, entity.miniImageUrl)
                statement.bindText(4, entity.fullImageUrl)
                statement.bindText(5, CacheRepository.listToString(entity.layouts))
                // The favourite style type is converted through StyleTypeCodec, whereas kind 2
                // binds its type's name property directly.
                statement.bindText(6, StyleTypeCodec.toName(entity.type))
                statement.bindLong(7, entity.downloads.toLong())
                statement.bindText(8, CacheRepository.listToString(entity.groupIds))
                // Booleans are stored as 1 or 0, matching the is_favourite = 1 test in
                // FavouriteQuery.
                statement.bindLong(9, if (entity.isFavourite) 1L else 0L)
                statement.bindLong(10, if (entity.isPremium) 1L else 0L)
            }

            1 -> {
                entity as EventEntity
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.type)
                statement.bindText(3, entity.campaignId)
            }

            2 -> {
                // Mirrors kind 0 without the is_favourite column, so the placeholders stop at nine
                // and is_premium moves to position 9.
                entity as TodayTopWallpaperEntity
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.index)
                statement.bindText(3, entity.miniImageUrl)
                statement.bindText(4, entity.fullImageUrl)
                statement.bindText(5, CacheRepository.listToString(entity.layouts))
                statement.bindText(6, entity.type.name)
                statement.bindLong(7, entity.downloads.toLong())
                statement.bindText(8, CacheRepository.listToString(entity.groupIds))
                statement.bindLong(9, if (entity.isPremium) 1L else 0L)
            }

            else -> {
                entity as WallpaperCategoryEntity
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.image)
                statement.bindText(4, entity.squareImage)
                // Both kind and localizedValue are asserted non-null, so a category missing either
                // throws NullPointerException before any language is bound.
                statement.bindText(5, entity.kind!!.name)
                val localizedValue = entity.localizedValue!!
                // Positions 6 to 21 follow the column order en through vi in the SQL text, so
                // adding a language means changing both lists in step.
                statement.bindText(6, localizedValue.english)
                statement.bindText(7, localizedValue.spanish)
                statement.bindText(8, localizedValue.portuguese)
                statement.bindText(9, localizedValue.russian)
                statement.bindText(10, localizedValue.chinese)
                statement.bindText(11, localizedValue.german)
                statement.bindText(12, localizedValue.french)
                statement.bindText(13, localizedValue.indonesian)
                statement.bindText(14, localizedValue.italian)
                statement.bindText(15, localizedValue.japanese)
                statement.bindText(16, localizedValue.korean)
                statement.bindText(17, localizedValue.thai)
                statement.bindText(18, localizedValue.arabic)
                statement.bindText(19, localizedValue.dutch)
                statement.bindText(20, localizedValue.polish)
                statement.bindText(21, localizedValue.vietnamese)
            }
        }
    }
}
