package sources

/** Names the list an option was picked from, by its [id]. */
data class SourceRef(val id: String)
