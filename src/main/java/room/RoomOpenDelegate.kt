package room

/** Room's open delegate: creates, checks and migrates the schema of a database file. */
typealias RoomOpenDelegate = androidx.room.RoomOpenDelegate
