package database

/** Room's database, under the name the compiled query-flow collectors use. */
typealias Database = androidx.room.RoomDatabase
