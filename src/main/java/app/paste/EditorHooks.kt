package app.paste

import java.util.concurrent.CopyOnWriteArrayList

/** Callbacks run when text is pasted into an editor, before the pasted text replaces its text. */
object EditorHooks {
    private val pasteListeners = CopyOnWriteArrayList<(Any) -> Unit>()

    fun addPasteListener(listener: (Any) -> Unit) {
        pasteListeners.add(listener)
    }

    fun removePasteListener(listener: (Any) -> Unit) {
        pasteListeners.remove(listener)
    }

    /** Tells the listeners that [editorState] is about to receive pasted text. */
    fun onPaste(editorState: Any) {
        pasteListeners.forEach { it(editorState) }
    }
}
