package database

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The open state of a Room database file that its driver wrapper (app.util3.Holder role 12) reads:
 * the configuration, the open delegate, and whether the first connection has set the file up.
 */
class KtorVersion(
    @JvmField val settings: DatabaseConfiguration,
    @JvmField val callbacks: RoomOpenDelegate,
) {
    @JvmField var configured: Boolean = false
    @JvmField var initializing: Boolean = false

    companion object {
        /**
         * Sets the file up on its first connection: a new file (user_version 0) gets its tables and
         * the delegate's version; then the delegate is told the database is open.
         */
        @JvmStatic
        fun initialize(state: KtorVersion, connection: SQLiteConnection) {
            configure(connection)
            val version = connection.prepare("PRAGMA user_version").use { if (it.step()) it.getLong(0).toInt() else 0 }
            if (version == 0) {
                state.callbacks.createAllTables(connection)
                state.callbacks.onCreate(connection)
                connection.execSQL("PRAGMA user_version = ${state.callbacks.version}")
            }
            state.callbacks.onOpen(connection)
            state.configured = true
        }

        /** What every connection is opened with: waits for a busy file instead of failing at once. */
        @JvmStatic
        fun configure(connection: SQLiteConnection) {
            connection.execSQL("PRAGMA busy_timeout = 3000")
        }
    }
}
