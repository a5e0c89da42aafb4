package input

import androidx.compose.runtime.State

/**
 * A text field's input as a focus collector reads it: [source] gives the field's current text and
 * [selection] holds its selection.
 */
class InputState(@JvmField val source: TextSource, @JvmField val selection: State<Any?>)

/** Gives a text field's current text. */
fun interface TextSource {
    fun current(): Any?
}
