package textfield

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlinx.coroutines.CoroutineScope

/** The modifier node of a text field: it draws the cursor, which blinks while the field has focus. */
abstract class TextFieldNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField
    val blinkState = CursorBlink()

    /** The scope of the node's coroutines, cancelled when the node is detached. */
    val scope: CoroutineScope get() = coroutineScope

    /** Whether the cursor is shown in the current blink phase. */
    class CursorBlink {
        var visible by mutableStateOf(true)
            private set

        /** Starts a new blink period: the cursor shows at once. */
        fun reset() {
            visible = true
        }

        /** Moves to the next blink phase. */
        fun toggle() {
            visible = !visible
        }
    }
}

/** Whatever controls a text field through its [node]. */
interface FieldController {
    val node: TextFieldNode
}
