package v0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The state of a context menu: open at a packed position [openAt], or closed (null). */
class g_2 {
    var openAt: Long? by mutableStateOf(null)

    /** Closes the menu. */
    fun close() {
        openAt = null
    }
}
