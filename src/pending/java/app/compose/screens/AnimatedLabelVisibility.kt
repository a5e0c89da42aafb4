/*
 * Composes the slot keyed by label so that it fills the available space over the primary app
 * colour, with an enter transition chosen from the two flags.
 */
package app.compose.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AnimatedLabelVisibility(
    private val label: String,
    private val vertical: Boolean,
    private val fade: Boolean,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // vertical takes priority over fade, so both true gives EnterSlide and both false gives
        // EnterNone.
        val enterTransition = when {
            vertical -> EnterSlide
            fade -> EnterFade
            else -> EnterNone
        }

        composeSlot(
            slotId = label,
            modifier = Modifier.fillMaxSize().background(appColors.primary),
            enterTransition = enterTransition,
        )
    }
}
