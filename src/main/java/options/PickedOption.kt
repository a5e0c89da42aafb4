package options

/** An option the user picked on an options list, by its [id]. */
data class PickedOption(val id: String)
