package app.text

/** String-building helpers in the compiled code's call shapes. */
object StringHelper {
    /** Appends [text] and then [end] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendStringChar(builder: StringBuilder, text: String, end: Char): String =
        builder.append(text).append(end).toString()
}
