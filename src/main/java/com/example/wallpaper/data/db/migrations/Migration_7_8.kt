/*
 * Room migration from 7 to 8 that creates an empty purchases table, storing sku, purchase token,
 * order id, purchase time, price in micro units and currency for each row.
 */
package com.example.wallpaper.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // is_refunded is the only column with a default (0), so inserts may omit it, and the key
        // is an auto-incremented integer with no unique constraint on order_id, so the same order
        // id can be stored more than once.
        db.execSQL(
            "CREATE TABLE `purchases` (" +
                    "`sku` TEXT NOT NULL, " +
                    "`purchase_token` TEXT NOT NULL, " +
                    "`order_id` TEXT NOT NULL, " +
                    "`purchase_time` INTEGER NOT NULL, " +
                    "`price_micro_value` INTEGER NOT NULL, " +
                    "`currency` TEXT NOT NULL, " +
                    "`is_refunded` INTEGER NOT NULL DEFAULT 0, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
        )

    }

}
