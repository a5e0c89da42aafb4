package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.unit.IntRect

/** Closes the group opened last: the layout node (true) or the replace group (false). */
internal fun Composer.endGroup(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

/** The composition locals in effect at this point of the composition. */
internal fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The rectangle's width. */
internal fun IntRect.width(): Int = width

/** The rectangle's height. */
internal fun IntRect.height(): Int = height

/** The rectangle's centre. */
internal fun androidx.compose.ui.geometry.Rect.center(): androidx.compose.ui.geometry.Offset = center

/** The size packed as compiled code keeps it: width in the high 32 bits, height in the low 32. */
internal val androidx.compose.ui.unit.IntSize.packed: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** The paged item at [index] (loading its page when needed); null while it is a placeholder. */
internal fun androidx.paging.compose.LazyPagingItems<Any>.b(index: Int): Any? = get(index)

private val editorTexts = java.util.WeakHashMap<app.editor2.EditorState, androidx.compose.foundation.text.input.TextFieldState>()

/** The text being edited in the editor, kept beside its state. */
internal val app.editor2.EditorState.textState: androidx.compose.foundation.text.input.TextFieldState
    get() = synchronized(editorTexts) { editorTexts.getOrPut(this) { androidx.compose.foundation.text.input.TextFieldState() } }

/** The undo history of the editor's text. */
internal val app.editor2.EditorState.history: EditorTextHistory
    get() = EditorTextHistory(textState)

/** Ends the editor text's current input; the text field state commits each edit as it is made, so nothing is pending. */
internal fun app.editor2.EditorState.resetInputSession() {
    history.commit()
}

/** The undo history of an editor text (its text field state's undo state). */
internal class EditorTextHistory(@Suppress("unused") private val state: androidx.compose.foundation.text.input.TextFieldState) {
    /** Closes the current undo step: the text field state records each edit as it is made, so no step is open. */
    fun commit() = Unit
}
