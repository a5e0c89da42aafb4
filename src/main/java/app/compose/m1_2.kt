package app.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

private class ThemeCall(val colors: b0_2, val shapes: w3_2, val typography: f7_2, val content: Any)

private val themeCall: @Composable (ThemeCall) -> Unit = { call ->
    MaterialTheme(
        colorScheme = call.colors.toColorScheme(),
        shapes = call.shapes.toShapes(),
        typography = call.typography.toTypography(),
    ) {
        @Suppress("UNCHECKED_CAST")
        (call.content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(currentComposer, 0)
    }
}

/** MaterialTheme in compiled form. */
object m1_2 {
    /** Shows [content] in the Material theme of [colors], [shapes] and [typography]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(colors: b0_2, shapes: w3_2, typography: f7_2, content: Any, composer: Composer, changed: Int) {
        (themeCall as Function3<ThemeCall, Composer, Int, Unit>).invoke(ThemeCall(colors, shapes, typography, content), composer, 0)
    }
}
