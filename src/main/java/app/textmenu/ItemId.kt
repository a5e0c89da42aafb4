package app.textmenu

/** The key of a "process text" menu item: its position among the resolved activities. */
data class ItemId(val id: Int)
