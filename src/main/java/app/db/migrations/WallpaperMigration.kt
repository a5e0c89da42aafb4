/*
 * A Room migration that runs one fixed schema step, chosen by the `version` constructor argument
 * rather than by the v1 and v2 versions handed to Migration. Room calls migrate on the open
 * database during an upgrade, and the when block runs only that step's SQL. A step either creates
 * the Events, fav_wallpapers, purchased_wallpapers, today_top_wallpapers or purchases table, or
 * adds columns to WallpaperGroups or fav_wallpapers. Nothing in the class checks that v1 and v2
 * match the chosen step, so the caller must pair them.
 */
package app.db.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class WallpaperMigration(v1: Int, v2: Int, val version: Int):
    Migration(v1, v2) {

    override fun migrate(db: SupportSQLiteDatabase) {
        when(version) {
            0 -> {
                db.execSQL("CREATE TABLE `Events` (`type` TEXT NOT NULL, `campaign_id` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            }
            1 -> {
                // SQLite needs a non-null default to add a NOT NULL column, so every existing
                // WallpaperGroups row gets 'undefined' in each new column.
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN ch TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN de TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN fr TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN ind TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN it TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN jp TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN kr TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN th TEXT NOT NULL DEFAULT 'undefined'")
            }
            2 -> {
                db.execSQL("CREATE TABLE `fav_wallpapers` (`index` TEXT NOT NULL, `mini_image_url` TEXT NOT NULL, `full_image_url` TEXT NOT NULL, `layouts` TEXT NOT NULL, `type` TEXT NOT NULL, `downloads` INTEGER NOT NULL, `groupIds` TEXT NOT NULL, `id` TEXT PRIMARY KEY NOT NULL)")
            }
            3 -> {
                // DEFAULT 1 marks every row already in fav_wallpapers as a favourite once the
                // column exists.
                db.execSQL("ALTER TABLE fav_wallpapers ADD COLUMN is_favourite INTEGER NOT NULL DEFAULT 1")
            }
            4 -> {
                // Existing favourites get is_premium 0, and the same call also creates
                // purchased_wallpapers, so the step adds both in one migrate.
                db.execSQL("ALTER TABLE fav_wallpapers ADD COLUMN is_premium INTEGER NOT NULL DEFAULT 0")
                db.execSQL("CREATE TABLE `purchased_wallpapers` (`wallpaper_id` TEXT NOT NULL, `wallpaper_index` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            }
            5 -> {
                // The columns match fav_wallpapers after step 4, without is_favourite.
                db.execSQL("CREATE TABLE `today_top_wallpapers` (`index` TEXT NOT NULL, `mini_image_url` TEXT NOT NULL, `full_image_url` TEXT NOT NULL, `layouts` TEXT NOT NULL, `type` TEXT NOT NULL, `downloads` INTEGER NOT NULL, `groupIds` TEXT NOT NULL, `is_premium` INTEGER NOT NULL, `id` TEXT PRIMARY KEY NOT NULL)")
            }
            6 -> {
                // Because is_refunded defaults to 0, an insert that leaves it out records the
                // purchase as not refunded.
                db.execSQL("CREATE TABLE `purchases` (`sku` TEXT NOT NULL, `purchase_token` TEXT NOT NULL, `order_id` TEXT NOT NULL, `purchase_time` INTEGER NOT NULL, `price_micro_value` INTEGER NOT NULL, `currency` TEXT NOT NULL, `is_refunded` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            }
            else -> {
                // Any version outside 0 to 6, negative ones included, lands here. ADD COLUMN fails
                // if the column already exists, so this step can run only once per database.
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN ar TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN nl TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN pl TEXT NOT NULL DEFAULT 'undefined'")
                db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN vi TEXT NOT NULL DEFAULT 'undefined'")
            }
        }
    }
}
