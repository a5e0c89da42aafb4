package selection

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import editing.OffsetMapping
import geometry.Point
import layout.DragHandle

/** A text field's selection, as the magnifier reads it. */
interface SelectionController {
    /** The handle being dragged, or null. */
    val draggingHandle: State<DragHandle?>

    /** The field's laid-out text, or null before the first layout. */
    val layoutState: LayoutHolder?

    /** Maps offsets of the field's text to offsets of the text as shown. */
    val offsetMapping: OffsetMapping

    /** Where the pointer drags, or null when nothing is dragged. */
    fun dragPosition(): Point?

    /** The text shown, or null when there is none. */
    fun annotatedText(): AnnotatedString?

    /** The field's current selection. */
    fun fieldValue(): FieldSelection
}

/** A selection packed as compiled code keeps it: start in the high 32 bits, end in the low. */
class FieldSelection(@JvmField val selection: Long)

/** The text a field lays out. */
class TextHolder(@JvmField val text: AnnotatedString)

/** A field's text and, once laid out, its layout. */
class LayoutHolder(@JvmField val delegate: TextHolder?, private val proxy: LayoutProxy?) {
    fun layoutResult(): LayoutProxy? = proxy
}

/** A text layout placed inside a decoration box whose inner text starts at [innerOffset] (packed floats). */
class LayoutProxy(@JvmField val layout: TextLayoutResult, private val innerOffset: Long) {
    /** [packed], a point of the decoration box, in the inner text's coordinates. */
    fun translate(packed: Long): Long = Point.minus(packed, innerOffset)
}
