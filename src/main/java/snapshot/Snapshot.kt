package snapshot

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A frame callback waiting for the next display frame. */
fun interface FrameRequest {
    fun doFrame(frameTimeNanos: Long)
}

/** An observable value read from a snapshot state. */
typealias ObservableValue = androidx.compose.runtime.State<*>

/** A text field's text, selection and composition. */
typealias TextSnapshot = androidx.compose.ui.text.input.TextFieldValue

/** Makes observable states. */
object States {
    @JvmStatic
    fun <T> create(initial: T): MutableState<T> = mutableStateOf(initial)
}

/** A value the composition observes and sets. */
typealias ValueState = androidx.compose.runtime.MutableState<Any?>
