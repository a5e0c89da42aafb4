package f9

/** A compiled SQL program that takes bound arguments (androidx.sqlite). */
typealias f_2 = androidx.sqlite.db.SupportSQLiteProgram
