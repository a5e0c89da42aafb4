package app.ui.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/**
 * Picks a color by hue, saturation and brightness. [color] is the packed value of a Compose
 * [Color]; each change reports the new packed value to [onColorChange].
 */
@Composable
fun ColorPicker(color: Long, onColorChange: (Any?) -> Unit, modifier: Modifier?) {
    val current = Color(color.toULong())
    val hsv = FloatArray(3)
    android.graphics.Color.colorToHSV(current.toArgb(), hsv)
    val change = { hue: Float, saturation: Float, value: Float ->
        val picked = Color.hsv(hue, saturation, value, current.alpha)
        onColorChange(picked.value.toLong())
    }
    Column(modifier = modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A swatch of the color being picked.
        Box(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(current, RoundedCornerShape(8.dp)),
        )
        Slider(value = hsv[0], onValueChange = { change(it, hsv[1], hsv[2]) }, valueRange = 0f..360f)
        Slider(value = hsv[1], onValueChange = { change(hsv[0], it, hsv[2]) })
        Slider(value = hsv[2], onValueChange = { change(hsv[0], hsv[1], it) })
    }
}
