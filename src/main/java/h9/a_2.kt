package h9

/** A connection over an open SupportSQLiteDatabase (androidx.sqlite). */
typealias a_2 = androidx.sqlite.driver.SupportSQLiteConnection
