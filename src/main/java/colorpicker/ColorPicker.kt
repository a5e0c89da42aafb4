package colorpicker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * Picks a colour: a saturation/brightness square for the current hue, and a hue bar below it.
 * The colour's alpha is kept.
 */
@Composable
fun ColorPicker(color: Color, onColorChange: (Color) -> Unit, modifier: Modifier? = null) {
    val hsv = FloatArray(3).also { android.graphics.Color.colorToHSV(color.toArgb(), it) }
    val current = rememberUpdatedState(hsv)
    val change = rememberUpdatedState(onColorChange)
    val alpha = rememberUpdatedState(color.alpha)
    fun emit(h: Float, s: Float, v: Float) {
        val argb = android.graphics.Color.HSVToColor(floatArrayOf(h, s.coerceIn(0f, 1f), v.coerceIn(0f, 1f)))
        change.value(Color(argb).copy(alpha = alpha.value))
    }
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val pickSv: (Offset, Float, Float) -> Unit = { at, w, h ->
            emit(current.value[0], at.x / w, 1f - at.y / h)
        }
        Canvas(
            Modifier.fillMaxWidth().weight(1f)
                .pointerInput(Unit) { detectTapGestures { pickSv(it, size.width.toFloat(), size.height.toFloat()) } }
                .pointerInput(Unit) {
                    detectDragGestures { change, _ -> pickSv(change.position, size.width.toFloat(), size.height.toFloat()) }
                },
        ) {
            val hue = Color(android.graphics.Color.HSVToColor(floatArrayOf(hsv[0], 1f, 1f)))
            drawRect(Brush.horizontalGradient(listOf(Color.White, hue)))
            drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
            drawCircle(Color.White, 10.dp.toPx(), Offset(hsv[1] * size.width, (1f - hsv[2]) * size.height), style = Stroke(2.dp.toPx()))
        }
        val pickHue: (Float, Float) -> Unit = { x, w ->
            val s = current.value
            emit((x / w).coerceIn(0f, 1f) * 360f, if (s[1] == 0f) 1f else s[1], if (s[2] == 0f) 1f else s[2])
        }
        Canvas(
            Modifier.fillMaxWidth().height(24.dp)
                .pointerInput(Unit) { detectTapGestures { pickHue(it.x, size.width.toFloat()) } }
                .pointerInput(Unit) { detectDragGestures { change, _ -> pickHue(change.position.x, size.width.toFloat()) } },
        ) {
            val hues = (0..6).map { Color(android.graphics.Color.HSVToColor(floatArrayOf(it * 60f, 1f, 1f))) }
            drawRect(Brush.horizontalGradient(hues))
            drawCircle(Color.White, size.height / 2, Offset(hsv[0] / 360f * size.width, size.height / 2), style = Stroke(2.dp.toPx()))
        }
    }
}
