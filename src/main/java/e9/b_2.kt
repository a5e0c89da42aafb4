package e9

/** Opens connections to SQLite databases by file name (androidx.sqlite). */
typealias b_2 = androidx.sqlite.SQLiteDriver
