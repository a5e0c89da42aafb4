/*
 * Makes an element clickable with no visual indication, while reporting press interactions to a
 * source the caller supplies so it can observe them.
 */
package app.compose.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.plainClickable(
    enabled: Boolean,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
): Modifier = composed {
    // Remembered once, so if a different source is passed on a later recomposition, the first one
    // keeps being used.
    val source = remember { interactionSource }
    then(
        Modifier.clickable(
            interactionSource = source,
            indication = null,
            enabled = enabled,
            onClick = onClick,
        ),
    )
}
