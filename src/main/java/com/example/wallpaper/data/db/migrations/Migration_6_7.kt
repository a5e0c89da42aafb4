/*
 * Room migration from 6 to 7 that creates today_top_wallpapers, an empty table with the same
 * columns as fav_wallpapers at version 6 except is_favourite.
 */
package com.example.wallpaper.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Unlike in fav_wallpapers, is_premium has no DEFAULT here, so every insert must supply
        // it.
        db.execSQL(
            "CREATE TABLE `today_top_wallpapers` (" +
                    "`index` TEXT NOT NULL, " +
                    "`mini_image_url` TEXT NOT NULL, " +
                    "`full_image_url` TEXT NOT NULL, " +
                    "`layouts` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`downloads` INTEGER NOT NULL, " +
                    "`groupIds` TEXT NOT NULL, " +
                    "`is_premium` INTEGER NOT NULL, " +
                    "`id` TEXT PRIMARY KEY NOT NULL)"
        )

    }

}
