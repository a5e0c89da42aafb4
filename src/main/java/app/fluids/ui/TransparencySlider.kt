package app.fluids.ui

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Sets how transparent [color] is, from 0 (opaque) to 1 (fully transparent); [onColorChange]
 * gets the color with the new alpha.
 */
@Composable
fun TransparencySlider(color: Color, onColorChange: (Color) -> Unit, modifier: Modifier = Modifier) {
    Slider(
        value = 1f - color.alpha,
        onValueChange = { transparency -> onColorChange(color.copy(alpha = 1f - transparency)) },
        modifier = modifier,
    )
}
