/*
 * Handles a dismiss in one pass: if wasHidden is set, nothing happens; otherwise a set wasExpanded
 * hides only the keyboard, and a clear one hides the sheet and resets its mode and visibility
 * states.
 */
package app.ui4

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the keyboard while it is shown, otherwise hides the sheet and resets its state.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetHideJob(
    private val wasHidden: Boolean,
    private val wasExpanded: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetState: SheetState,
    private val expandedState: MutableState<ActivityMode?>,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!wasHidden && wasExpanded) {
            keyboardController?.hide()
        }
        if (!wasHidden && !wasExpanded) {
            // hide() suspends while the sheet animates away, so the two states are cleared only
            // after it finishes.
            sheetState.hide()
            expandedState.value = null
            visibleState.value = false
        }
    }
}
