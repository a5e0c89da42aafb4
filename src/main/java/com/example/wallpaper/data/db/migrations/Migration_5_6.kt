/*
 * Room migration from 5 to 6 that adds is_premium to fav_wallpapers, setting existing rows to 0,
 * then creates an empty purchased_wallpapers table keyed by an auto-incremented integer id.
 */
package com.example.wallpaper.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE fav_wallpapers ADD COLUMN is_premium INTEGER NOT NULL DEFAULT 0")

        db.execSQL(
            "CREATE TABLE `purchased_wallpapers` (" +
                    "`wallpaper_id` TEXT NOT NULL, " +
                    "`wallpaper_index` TEXT NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )
    }
}
