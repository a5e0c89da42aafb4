package sql

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Runs one SQL statement that returns nothing on a connection. */
object IconResources {
    @JvmStatic
    fun execSQL(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
