/*
 * Builds a labelled integer slider from 0 to 30 whose thumb and value text follow a drag at once,
 * while the caller learns of a new value only after it settles. SliderCustom holds the live value,
 * and SliderTrack replaces the default track with a Canvas painted by TrackCanvasDrawer.
 */
package app.slider.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors
import kotlin.math.roundToInt

object SliderComposables {

    /**
     * Slider komponenta.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SliderCustom(
        values: Int,
        onValueChange: (Int) -> Unit,
        modifier: Modifier = Modifier,
        isEnabled: Boolean = false
    ) {
        // Keyed on values, so a new value from the caller discards the local one and restarts from
        // it; otherwise the live value survives recreation.
        val currentDistance = rememberSaveable(values) { mutableIntStateOf(values) }
        // Novou hodnotu předá dál až po 600 ms bez další změny
        LaunchedEffect(currentDistance.intValue) {
            // The effect restarts on every change, which cancels the previous wait. It also runs
            // on first composition, so the unchanged starting value reaches onValueChange after
            // 600 ms too.
            DelayedLaunch(currentDistance, onValueChange).run()
        }
        Column(
            modifier            = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment     = Alignment.l
            ) {
                // Weight 1 lets the label take the spare width, which pushes the value text to the
                // end of the row.
                Text(
                    text     = stringResource(2131952693),
                    modifier = Modifier.weight(1f),
                    color    = LocalAppColors.current.labelColor,
                    fontSize = 16.sp
                )
                // Shows the live value, which may not have been forwarded yet.
                Text(
                    text       = stringResource(2131952393, currentDistance.intValue),
                    color      = LocalAppColors.current.valueColor,
                    fontSize   = 18.sp,
                    fontWeight = FontWeight.c
                )
            }
            // 29 steps between 0 and 30 give 31 stops one apart, and rounding in onValueChange
            // keeps the stored value whole.
            Slider(
                value         = currentDistance.intValue.toFloat(),
                onValueChange = { currentDistance.intValue = it.roundToInt() },
                enabled       = isEnabled,
                colors        = SliderDefaults.colors(LocalAppColors.current.sliderColor),
                steps         = 29,
                track         = { sliderState ->
                    SliderTrack(
                        sliderState        = sliderState,
                        activeTrackColor   = MaterialTheme.colorScheme.primary,
                        inactiveTrackColor = MaterialTheme.colorScheme.surfaceVariant,
                        modifier           = Modifier
                    )
                },
                valueRange    = 0f..30f
            )
        }
    }

    /**
     * Vykreslí track slideru: celou dráhu a aktivní úsek.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SliderTrack(
        sliderState: SliderState,
        activeTrackColor: Color,
        inactiveTrackColor: Color,
        modifier: Modifier,
        trackHeight: Dp = 8.dp
    ) {
        // The drawer holds its inputs as fixed fields, so it is rebuilt whenever any of the four
        // changes.
        val drawer = remember(inactiveTrackColor, trackHeight, sliderState, activeTrackColor) {
            TrackCanvasDrawer(sliderState, trackHeight, inactiveTrackColor, activeTrackColor)
        }
        // TrackCanvasDrawer is itself a DrawScope function, so it serves directly as onDraw; the
        // canvas height equals the stroke width.
        Canvas(
            modifier = modifier
                .fillMaxWidth()
                .height(trackHeight),
            onDraw = drawer
        )
    }
}
