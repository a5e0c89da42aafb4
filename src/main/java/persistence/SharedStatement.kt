package persistence

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** A statement of a DAO that is compiled once from its query and then shared. */
abstract class SharedStatement(private val database: RoomDatabase) {
    protected abstract fun createQuery(): String

    fun create(): SupportSQLiteStatement = database.compileStatement(createQuery())
}
