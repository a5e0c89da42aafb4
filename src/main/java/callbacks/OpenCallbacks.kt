package callbacks

/** The database's open delegate: told each time a connection to the file is opened. */
typealias OpenCallbacks = androidx.room.RoomOpenDelegate
