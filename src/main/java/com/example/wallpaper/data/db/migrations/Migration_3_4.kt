/*
 * Room migration from version 3 to 4 that creates the fav_wallpapers table, keyed by a text id; it
 * copies no existing data into it.
 */
package com.example.wallpaper.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The index column is backquoted because INDEX is an SQL keyword, and the columns here
        // must match what Room expects at version 4, since Room validates the schema after
        // migrating.
        db.execSQL(
            "CREATE TABLE `fav_wallpapers` (" +
                    "`index` TEXT NOT NULL, " +
                    "`mini_image_url` TEXT NOT NULL, " +
                    "`full_image_url` TEXT NOT NULL, " +
                    "`layouts` TEXT NOT NULL, " +
                    "`type` TEXT NOT NULL, " +
                    "`downloads` INTEGER NOT NULL, " +
                    "`groupIds` TEXT NOT NULL, " +
                    "`id` TEXT PRIMARY KEY NOT NULL)"
        )

    }

}
