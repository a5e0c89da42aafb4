/*
 * Draws the sheet panel for one AnimatedMode: a title chosen by mode sits above either the text
 * style options with a text input or a color picker. Each control writes back through a remembered
 * updater that wraps the MutableState it edits, so edits flow into configState, enabledState or
 * one of the color states and recompose the panel.
 */
package app.ui4

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colorpicker.ColorPicker
import state.ColorStateUpdate
import state.StateUpdate
import app.editor2.TextElement
import theme.LocalAppColors

class WallpaperModeContent(
    private val modifier: b1.f_2,
    private val configState: MutableState<TextElement>,
    private val enabledState: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val backgroundState: MutableState<Color>,
    private val textColorState: MutableState<Color>,
    private val secondaryColorState: MutableState<Color>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, currentMode: AnimatedMode) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = b2.d_2.o,
        ) {
            // The when covers all three modes with no else, so adding a mode breaks compilation
            // until it gets both a title here and a body below.
            val title = when (currentMode) {
                AnimatedMode.STYLE -> stringResource(2131951935)
                AnimatedMode.TEXT_COLOR -> stringResource(2131951946)
                AnimatedMode.SECONDARY_COLOR -> stringResource(2131951945)
            }
            Text(
                text = title,
                modifier = Modifier.align(b2.d_2.n),
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.d,
            )
            // Between the title and the controls sit the column's 10.dp spacing twice plus this
            // 8.dp, 28.dp in all.
            Spacer(Modifier.height(8.dp))
            when (currentMode) {
                AnimatedMode.STYLE -> {
                    val enabled = enabledState.value
                    val config = configState.value
                    // Keyed only on the state object, so each updater is built once per state,
                    // survives recomposition and keeps writing into that same state.
                    val onConfigChange = remember(configState) { StateUpdate(configState, 9) }
                    val onEnabledChange = remember(enabledState) { StateUpdate(enabledState, 10) }
                    TextStyleOptions(modifier, enabled, config, onConfigChange, onEnabledChange, null)
                    // With the column spacing on both sides, 40.dp separate the style options from
                    // the text input.
                    Spacer(Modifier.height(20.dp))
                    val currentConfig = configState.value
                    val onTextChange = remember(configState) { StateUpdate(configState, 11) }
                    // The keyboard action handler gets both the keyboard controller and
                    // backgroundState, and is rebuilt when either changes.
                    val onKeyboardAction = remember(keyboardController, backgroundState) {
                        KeyboardStateUpdate(0, keyboardController, backgroundState)
                    }
                    TextInputSection(currentConfig, onTextChange, onKeyboardAction, null)
                }

                // Text and secondary colors each have their own state and updater, so picking one
                // color leaves the other unchanged.
                AnimatedMode.TEXT_COLOR -> {
                    val color = textColorState.value
                    val onColorChange = remember(textColorState) { ColorStateUpdate(textColorState, 1) }
                    ColorPicker(color, onColorChange, null)
                }

                AnimatedMode.SECONDARY_COLOR -> {
                    val color = secondaryColorState.value
                    val onColorChange = remember(secondaryColorState) { ColorStateUpdate(secondaryColorState, 2) }
                    ColorPicker(color, onColorChange, null)
                }
            }
        }
    }
}
