package sqlite

/** One open SQLite database connection, under the name the open delegate uses. */
typealias SQLiteConnection = androidx.sqlite.SQLiteConnection
