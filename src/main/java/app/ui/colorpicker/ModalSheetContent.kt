/*
 * Adapts ColorPickerContent to a bottom sheet's column: the content scrolls vertically, and the
 * nested-scroll interop connection lets that scrolling work with view-based nested-scroll parents.
 */
package app.ui.colorpicker

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

@Composable
fun ColumnScope.ModalSheetContent(color: Long, onColorChange: (Any?) -> Unit, onSave: (Any?) -> Unit, onDismiss: () -> Unit) {
    // The ColumnScope receiver isn't used here, but it limits calls to a Column scope such as the
    // sheet's content.
    ColorPickerContent(
        color, onColorChange, onSave, onDismiss,
        Modifier.nestedScroll(rememberNestedScrollInteropConnection()).verticalScroll(rememberScrollState())
    )
}
