package app.editor2

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd

/** Text edits of the editor's text fields, for the compiled-form callers. */
object RowMeasurePolicy {
    /** Replaces the text of [state] by [text], the cursor after it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun replaceText(state: TextFieldState, text: String, keepSelection: Boolean, mask: Int) {
        state.setTextAndPlaceCursorAtEnd(text)
    }
}
