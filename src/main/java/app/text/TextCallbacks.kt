package app.text

import androidx.compose.runtime.Composer

/** Told of a drag over a text field's content by its packed offset (x in the high 32 bits). */
fun interface DragHandler {
    fun onDrag(offset: Long)
}

/** A block of a text field's content, drawn in compiled form ([changed] flags, then the composer). */
fun interface TextContentBlock {
    fun render(changed: Int, composer: Composer)
}
