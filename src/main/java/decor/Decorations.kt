package decor

import androidx.compose.ui.text.style.TextDecoration

/** The text decorations HTML's <u> and <s> tags map to. */
object Decorations {
    @JvmField
    val underline: TextDecoration = TextDecoration.Underline

    @JvmField
    val lineThrough: TextDecoration = TextDecoration.LineThrough
}
