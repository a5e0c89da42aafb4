package f9

/** The open helper of a SQLite database (androidx.sqlite). */
typealias e_2 = androidx.sqlite.db.SupportSQLiteOpenHelper
