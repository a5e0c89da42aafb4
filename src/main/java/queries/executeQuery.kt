package queries

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Runs [block] on a connection of [database] (a RoomDatabase), read-only when [isReadOnly] and in
 * a transaction when [inTransaction], and returns what it returns.
 */
suspend fun executeQuery(block: (Any?) -> Any?, database: Any, isReadOnly: Boolean, inTransaction: Boolean): Any? =
    performSuspending(database as RoomDatabase, isReadOnly, inTransaction) { connection: SQLiteConnection -> block(connection) }
