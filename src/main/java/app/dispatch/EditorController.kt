package app.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether the editor panel is shown, and whether its result is still awaited. */
class EditorController {
    @JvmField
    val isShown: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    var isPending: Boolean = false
}
