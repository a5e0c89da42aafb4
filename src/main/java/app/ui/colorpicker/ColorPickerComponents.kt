/*
 * Builds a colour picker shown in a modal bottom sheet. ColorPickerDialog keeps its own saveable
 * showSheet flag, seeded from visible, and a LaunchedEffect keyed on visible passes both to
 * VisibilityCoroutine, which shows the sheet at once or animates it away before clearing the flag.
 * The sheet body goes through ModalSheetContent to ColorPickerContent, which stacks a title, the
 * ColorPicker and a row of two equal-width buttons. One button calls onDismiss and the other
 * passes the current colour to onSave.
 */
package app.ui.colorpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.picker.ColorPicker
import app.ui.theme.LocalAppColors

val swatchLambda: @Composable RowScope.() -> Unit = {
}
val checkLambda: @Composable RowScope.() -> Unit = {
}

@Composable
fun ColorOptionButton(onClick: () -> Unit, modifier: Modifier) {
    // The colours are read from LocalAppColors during composition, so the button follows the theme
    // provided above it; the container is the accent colour at 10% alpha.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(50.dp),
        shape = RoundedCornerShape(40),
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalAppColors.current.accent.copy(alpha = 0.1f),
            contentColor = LocalAppColors.current.textPrimary
        ),
        content = swatchLambda
    )
}

@Composable
fun ColorOptionDisabledButton(onClick: () -> Unit, modifier: Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(50.dp),
        shape = RoundedCornerShape(40),
        content = checkLambda
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColorPickerDialog(visible: Boolean, color: Long, onColorChange: (Any?) -> Unit, onSave: (Any?) -> Unit, onDismiss: () -> Unit) {
    // rememberSaveable keeps the flag across configuration changes, so visible only seeds it the
    // first time and the effect below updates it after that.
    val showSheet = rememberSaveable { mutableStateOf(visible) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The effect restarts whenever visible changes and cancels the previous run, so a hide
    // animation in progress is dropped if visible turns true again.
    LaunchedEffect(visible) {
        VisibilityCoroutine(0, visible, sheetState, showSheet).run()
    }
    // The sheet stays in the composition while showSheet is true, even after visible has turned
    // false, which lets the hide animation finish before the sheet is removed.
    if (showSheet.value) {
        // With gestures off and no drag handle, the sheet can't be dragged shut; it closes through
        // onDismissRequest or the buttons.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            shape = RectangleShape,
            containerColor = LocalAppColors.current.sheetBackground,
            scrimColor = Color.Transparent,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            properties = ModalBottomSheetProperties()
        ) {
            ModalSheetContent(color, onColorChange, onSave, onDismiss)
        }
    }
}

@Composable
fun ColorPickerContent(color: Long, onColorChange: (Any?) -> Unit, onSave: (Any?) -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(horizontal = 24.dp, vertical = 24.dp).fillMaxWidth()) {
        Text(
            text = stringResource(2131951929),
            color = LocalAppColors.current.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(18.dp))
        // This composable holds no colour state, so edits leave through onColorChange and the
        // shown colour changes only when the caller passes a new color.
        ColorPicker(color, onColorChange, null)
        Spacer(Modifier.height(20.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons have weight 1f, so each takes half of the row's width after the 11dp
            // gap.
            ColorOptionButton(onDismiss, Modifier.weight(1f))
            // The lambda captures color from this composition, so onSave gets the latest value the
            // caller passed in.
            ColorOptionDisabledButton({ onSave(color) }, Modifier.weight(1f))
        }
    }
}
