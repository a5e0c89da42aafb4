package dbconfig

/** The configuration a Room database is opened with. */
typealias DatabaseSettings = androidx.room.DatabaseConfiguration

/** How a Room database journals its writes. */
typealias JournalMode = androidx.room.RoomDatabase.JournalMode
