package liststate

/** The entries a list shows, below its header. */
data class EntryListState(val entries: List<Any?> = emptyList())
