package sqlite

/** One open connection to an SQLite database. */
typealias DbConnection = androidx.sqlite.SQLiteConnection

typealias SQLiteConnection = androidx.sqlite.SQLiteConnection
