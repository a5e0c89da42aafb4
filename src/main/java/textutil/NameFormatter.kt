package textutil

import java.util.Locale

/** Formats language names for the language list. */
object NameFormatter {
    /**
     * [text] with its first letter in title case for [locale] ("français" gives "Français"); the
     * formatter argument is the list's shared formatter, which needs nothing more here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun capitalized(formatter: Any?, text: String, locale: Locale): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}
