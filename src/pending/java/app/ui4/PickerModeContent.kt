/*
 * Chooses the picker body for the sheet's current mode: a menu when no mode is set, whose handler
 * receives onCancel and modeState, or else the preset or collection picker, both reporting through
 * onSelect and onPick.
 */
package app.ui4

import actions.SelectionAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class PickerModeContent(
    private val onSelect: (Any?) -> Unit,
    private val onPick: () -> Unit,
    private val items: z1.r_2,
    private val onCancel: () -> Unit,
    private val modeState: MutableState<ActivityMode?>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, mode: ActivityMode?) {
        when (mode) {
            null -> {
                val onModeSelected = remember(onCancel, modeState) { SelectionAction(28, onCancel, modeState) }
                PickerModeMenu(null, onModeSelected)
            }

            ActivityMode.PRESET -> PresetPicker(onSelect, onPick, null, null)

            ActivityMode.COLLECTION -> CollectionPicker(items, onSelect, onPick, Modifier.fillMaxHeight(0.5f))

            // Gallery mode has no body inside the sheet; reaching it here throws, so that mode
            // must be handled elsewhere before it becomes the target.
            ActivityMode.GALLERY -> throw IllegalStateException("You should use built-in android image picker")
        }
    }
}
