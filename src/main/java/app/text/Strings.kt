package app.text

/** Kotlin's string helpers under the name the compiled callers use. */
object Strings {
    /** Whether [text] contains [other], optionally ignoring case. */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)
}
