package migration

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

/** What Room runs on a database file after its migrations. */
object MigrationUtils {
    /** Drops the full-text-search sync triggers the migrations left, as Room does after migrating. */
    @JvmStatic
    fun runPostMigration(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }
}
