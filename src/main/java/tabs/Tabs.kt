package tabs

/** A tab of a tab row, showing the page of its [type]. */
data class TabItem(val type: Enum<*>)
