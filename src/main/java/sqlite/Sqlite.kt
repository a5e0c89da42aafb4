package sqlite

/** The SQLite driver that opens database connections by file name. */
typealias SqlDriver = androidx.sqlite.SQLiteDriver

/** One open SQLite database connection. */
typealias SqlConnection = androidx.sqlite.SQLiteConnection
