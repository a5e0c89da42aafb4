package app.text

/** Formats section titles for display. */
object TitleFormatter {
    /** [title] with its first letter in title case. */
    @JvmStatic
    fun format(title: String): String =
        title.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
