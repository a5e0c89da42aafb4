/*
 * Room migration from schema version 1 to 2 that creates an empty Events table, each row holding a
 * type and a campaign id under an auto-incremented integer key.
 */
package com.example.wallpaper.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE `Events` (" +
                    "`type` TEXT NOT NULL, " +
                    "`campaign_id` TEXT NOT NULL, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )
    }

}
