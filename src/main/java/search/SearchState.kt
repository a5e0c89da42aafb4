package search

/** The language screen's state: the chosen language tag, null while the system's is used. */
data class SearchState(val selectedLanguage: String? = null)
