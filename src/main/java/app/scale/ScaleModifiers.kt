package app.scale

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** Scaling modifiers in the static form their callers use; a negative scale mirrors. */
object ScaleModifiers {
    @JvmStatic
    fun scale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)
}
