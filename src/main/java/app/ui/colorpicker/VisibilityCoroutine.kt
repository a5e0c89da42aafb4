/*
 * Runs the show or hide step for the colour picker sheet inside a coroutine, because
 * SheetState.hide suspends until its animation ends. Both branches end with visible equal to flag
 * and hide the sheet first when flag is false; ColorPickerDialog uses only branch 0.
 */
package app.ui.colorpicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
class VisibilityCoroutine(private val branch: Int, private val flag: Boolean, private val sheetState: SheetState, private val visible: MutableState<Boolean>)  {
    suspend fun run() {
        when(branch) {
            0 -> {
                if (flag)
                    visible.value = true
                else {
                    // The sheet is animated away before it leaves the composition.
                    sheetState.hide()
                    // The flag is cleared only after hide returns. If the coroutine is cancelled
                    // mid-animation, hide throws CancellationException and visible stays true.
                    visible.value = false
                }
            }
            else -> {
                if (!flag)
                    sheetState.hide()
                visible.value = flag
            }
        }
    }
}
