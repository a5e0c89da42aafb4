package textfield

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Density
import java.util.WeakHashMap

/** What a text field lays its text out with. */
class TextDelegate(
    @JvmField val style: TextStyle,
    @JvmField val density: Density,
    @JvmField val fontResolver: FontFamily.Resolver,
)

/** Holds a field's latest text layout. */
class LayoutResultHolder(@JvmField var value: TextLayoutResult)

/** The keyboard sessions and text delegates of the text fields, by field state. */
object TextFieldSessions {
    private val sessions = WeakHashMap<FieldState, TextInputSession>()
    private val delegates = WeakHashMap<FieldState, TextDelegate>()

    @Synchronized
    fun startSession(state: FieldState, session: TextInputSession) {
        sessions.put(state, session)?.dispose()
    }

    /** Ends the keyboard session of [state], if it has one. */
    @Synchronized
    fun endSession(state: FieldState) {
        sessions.remove(state)?.dispose()
    }

    @Synchronized
    fun setDelegate(state: FieldState, delegate: TextDelegate) {
        delegates[state] = delegate
    }

    /** The delegate [state]'s field registered; a field lays out its text before it is asked. */
    @Synchronized
    fun delegateOf(state: FieldState): TextDelegate =
        delegates[state] ?: throw IllegalStateException("No text delegate for this field")
}
