package decoration

import androidx.compose.ui.text.style.TextDecoration

/** Lines drawn with text, as a mask: 1 underline, 2 line-through; both may be set. */
class Decoration(@JvmField val mask: Int) {
    /** The same lines as Compose's text decoration. */
    fun toTextDecoration(): TextDecoration = TextDecoration.combine(
        buildList {
            if (mask and Underline.mask != 0) add(TextDecoration.Underline)
            if (mask and LineThrough.mask != 0) add(TextDecoration.LineThrough)
        },
    )

    override fun equals(other: Any?): Boolean = other is Decoration && other.mask == mask

    override fun hashCode(): Int = mask

    companion object {
        @JvmField
        val Underline = Decoration(1)

        @JvmField
        val LineThrough = Decoration(2)
    }
}
