package toggle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A switch's checked state. */
class ToggleState(initiallyChecked: Boolean = false) {
    @JvmField
    val checked: MutableState<Boolean> = mutableStateOf(initiallyChecked)
}
