package panels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a panel is open; the panel's tap handler sets [open]. */
class PanelState(initiallyOpen: Boolean = false) {
    var open by mutableStateOf(initiallyOpen)

    fun isOpen(): Boolean = open
}
