package home

/** The home screen's content: its items by key. */
data class HomeState(val items: Map<String, HomeItem> = emptyMap())
