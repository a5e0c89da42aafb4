/*
 * Moves the Room schema from version 2 to 3 by adding eight non-null text columns to the existing
 * WallpaperGroups table, with one ALTER TABLE statement per column.
 */
package com.example.wallpaper.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite adds only one column per ADD COLUMN statement, and a NOT NULL column needs a
        // default, so every existing row gets 'undefined' in each new column.
        db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN ch TEXT NOT NULL DEFAULT 'undefined'")

        db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN de TEXT NOT NULL DEFAULT 'undefined'")

        db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN fr TEXT NOT NULL DEFAULT 'undefined'")

        db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN ind TEXT NOT NULL DEFAULT 'undefined'")

        db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN it TEXT NOT NULL DEFAULT 'undefined'")

        db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN jp TEXT NOT NULL DEFAULT 'undefined'")

        db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN kr TEXT NOT NULL DEFAULT 'undefined'")

        db.execSQL("ALTER TABLE WallpaperGroups ADD COLUMN th TEXT NOT NULL DEFAULT 'undefined'")
    }

}
