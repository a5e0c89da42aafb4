package qb

import java.util.Locale

/** Text helpers of the compiled settings screen. */
object StringUtils {
    /** [text] with its first letter in title case (for the current locale). */
    @JvmStatic
    fun capitalize(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
