package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

private class SurfaceCall(
    val modifier: Modifier?, val shape: Shape?, val color: Long, val contentColor: Long,
    val tonalElevation: Float, val shadowElevation: Float, val border: BorderStroke?, val content: Any, val defaults: Int,
)

private val surfaceCall: @Composable (SurfaceCall) -> Unit = { call ->
    val color = if (call.defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(call.color.toULong())
    val contentColor = if (call.defaults and 8 != 0) contentColorFor(color) else Color(call.contentColor.toULong())
    Surface(
        modifier = call.modifier ?: Modifier,
        shape = call.shape ?: RectangleShape,
        color = color,
        contentColor = contentColor,
        tonalElevation = if (call.defaults and 16 != 0) 0.dp else call.tonalElevation.dp,
        shadowElevation = if (call.defaults and 32 != 0) 0.dp else call.shadowElevation.dp,
        border = call.border,
    ) {
        @Suppress("UNCHECKED_CAST")
        (call.content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
    }
}

/** Material3's Surface in compiled form. */
object SurfaceKt {
    /**
     * modifier, shape, colour and content colour (packed), tonal and shadow elevation (dp), the
     * content, then the composer, changed flags and defaults mask (bit n: argument n left out; the
     * border, argument 6, is never given here).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        (surfaceCall as androidx.compose.runtime.internal.ComposableLambda).invoke(
            SurfaceCall(modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, defaults),
            composer, 0,
        )
    }
}
