package nd

/** The priority an analytics transport event is sent with. */
typealias EventPriority = com.google.android.datatransport.Priority
