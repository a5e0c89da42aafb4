package derive

import app.editor2.EditorState

/** A derived read of the editor state (kind 18: its background colour, packed). */
class StateValue(private val state: EditorState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.backgroundColor.value.toLong()
}
