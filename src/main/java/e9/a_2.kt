package e9

/** A connection to an SQLite database (androidx.sqlite). */
typealias a_2 = androidx.sqlite.SQLiteConnection
