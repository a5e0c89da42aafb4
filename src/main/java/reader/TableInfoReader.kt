package reader

import androidx.sqlite.SQLiteConnection
import schema.TableInfo
import androidx.room.util.TableInfo as RoomTableInfo

/** Reads a table's description from an open database file. */
object TableInfoReader {
    /** The columns, foreign keys and indices that [tableName] has in the file. */
    @JvmStatic
    fun read(connection: SQLiteConnection, tableName: String): TableInfo =
        TableInfo.of(RoomTableInfo.read(connection, tableName))
}
