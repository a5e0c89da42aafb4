package collectors

import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.flow.FlowCollector
import textfield.FieldState
import textfield.TextFieldSessions

/**
 * Follows a field's focus (app/preview/PreviewCoroutine mode 11): while it is true a keyboard
 * session edits the [processor]'s value, when it turns false the session ends.
 */
@Suppress("DEPRECATION")
class SessionCollector(
    private val state: FieldState,
    private val service: TextInputService,
    private val processor: EditProcessor,
    private val options: ImeOptions,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) {
            val session = service.startInput(processor.toTextFieldValue(), options, { commands -> processor.apply(commands) }, { })
            TextFieldSessions.startSession(state, session)
        } else {
            TextFieldSessions.endSession(state)
        }
    }
}
