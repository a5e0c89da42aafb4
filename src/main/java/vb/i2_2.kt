package vb

/** SVG length values. */
object i2_2 {
    /** The length [text] (such as "100%") as the document's size setters take it. */
    @JvmStatic
    fun s(text: String): String = text.trim()
}
