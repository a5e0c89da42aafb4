package app.preview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import textfield.FieldState
import textfield.TextDelegate
import textfield.TextFieldSessions

/* The text layout reads of app/preview/PreviewCoroutine's cursor step, under the names it uses. */

internal val TextLayoutResult.input: TextLayoutInput
    get() = layoutInput

internal val AnnotatedString.raw: String
    get() = text

internal fun TextLayoutResult.cursorRect(offset: Int): Rect = getCursorRect(offset)

/** The delegate the field of this state lays its text out with. */
internal val FieldState.textDelegate: TextDelegate
    get() = TextFieldSessions.delegateOf(this)
