package input

/** A text field's source of its current value, read inside a snapshot. */
interface FieldSource {
    val source: Any?
}

/** The scope pointer input is handled in. */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope

/** How a text field takes input: typing, or handwriting with a stylus (started or stopped). */
enum class InputMode { TextInput, Handwriting, HandwritingEnded }

/** An input event a text field reacts to. */
sealed interface InputEvent

/** The change of one pointer within an event. */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
