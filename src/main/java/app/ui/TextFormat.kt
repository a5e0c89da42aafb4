package app.ui

/** Formats list titles for display. */
object TextFormat {
    /** [title] with its first letter in title case. */
    @JvmStatic
    fun formatTitle(title: String): String =
        title.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
