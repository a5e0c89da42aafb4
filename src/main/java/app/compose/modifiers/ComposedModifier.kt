/*
 * Provides two modifiers: one runs a callback on click with long-press haptic feedback and no
 * indication, and the other enforces a minimum height while measuring.
 */
package app.compose.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight

fun Modifier.clickableWithFeedback(provider: () -> Unit): Modifier = composed {
    val hapticFeedback = LocalHapticFeedback.current
    then(
        Modifier.clickable(
            interactionSource = null,
            indication = null,
            enabled = true,
        ) {
            // The feedback fires before provider runs, so it happens even if provider throws.
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            provider()
        },
    )
}

// Measures the content with at least the provided height, kept within the constraints.
fun Modifier.heightAtLeast(provider: () -> Dp): Modifier = layout { measurable, constraints ->
    val height = provider()
    // constrainHeight clamps into the incoming range, which keeps minHeight at or below maxHeight
    // as Constraints requires; e.g. 48.dp at density 2 is 96 px, clamped to 80 when maxHeight is
    // 80, while Unspecified becomes 0 and so yields the incoming minimum.
    val minHeight = constraints.constrainHeight(if (height != Dp.Unspecified) height.roundToPx() else 0)
    val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}
