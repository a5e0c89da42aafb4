package app.text

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** A text field's value as it is now, whose selection can be moved. */
class TextInputState(initial: TextFieldValue = TextFieldValue()) {
    private val value = mutableStateOf(initial)

    fun currentValue(): TextFieldValue = value.value

    fun updateSelection(selection: TextRange) {
        value.value = value.value.copy(selection = selection)
    }
}

/** A text field's node: its [textState] and the press it shows. */
open class TextInputNode(@JvmField val textState: TextInputState = TextInputState()) {
    @JvmField
    var pressInteraction: PressInteraction.Press? = null
}
