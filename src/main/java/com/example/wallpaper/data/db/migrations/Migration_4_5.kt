/*
 * Room migration from 4 to 5 that adds is_favourite to fav_wallpapers, so every row saved before
 * gets the value 1.
 */
package com.example.wallpaper.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE fav_wallpapers ADD COLUMN is_favourite INTEGER NOT NULL DEFAULT 1"
        )
    }

}
