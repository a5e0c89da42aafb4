/*
 * Builds the sheet's body from two parts: an effect that reacts to the partial-expansion flag and
 * keyboard visibility, and an animated switch between picker bodies driven by modeState. Changing
 * modeState makes AnimatedContent animate to the new mode and hand it to PickerModeContent.
 */
package app.ui4

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
class WallpaperBottomSheet(
    private val skipPartiallyExpanded: Boolean,
    private val sheetState: SheetState,
    private val modeState: MutableState<ActivityMode?>,
    private val visibleState: MutableState<Boolean>,
    private val onSelect: (Any?) -> Unit,
    private val onPick: () -> Unit,
    private val items: z1.r_2,
    private val onCancel: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val imeVisible = WindowInsets.isImeVisible
        // skipPartiallyExpanded goes in as wasHidden and keyboard visibility as wasExpanded, so
        // with skipPartiallyExpanded false a visible keyboard is hidden, while with no keyboard
        // showing the sheet is hidden and reset.
        val hideJob = remember(skipPartiallyExpanded, imeVisible, keyboardController, sheetState, modeState, visibleState) {
            SheetHideJob(skipPartiallyExpanded, imeVisible, keyboardController, sheetState, modeState, visibleState)
        }
        // The job is the effect's body; it restarts whenever either flag changes, cancelling any
        // pass still running.
        LaunchedEffect(skipPartiallyExpanded, imeVisible, hideJob)
        val mode = modeState.value
        val connection = com.facebook.appevents.j_2.E()
        val pickerContent = PickerModeContent(onSelect, onPick, items, onCancel, modeState)
        AnimatedContent(
            targetState = mode,
            modifier = com.facebook.appevents.j_2.H(
                Modifier.nestedScroll(connection),
                com.facebook.appevents.j_2.F(),
                true,
            ),
        ) { targetMode ->
            pickerContent(this, targetMode)
        }
    }
}
