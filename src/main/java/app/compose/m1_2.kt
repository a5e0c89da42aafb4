package app.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** MaterialTheme in compiled form. */
object m1_2 {
    /** Shows [content] in the Material theme of [colors], [shapes] and [typography]. */
    @JvmStatic
    @Composable
    fun b(colors: b0_2, shapes: w3_2, typography: f7_2, content: Any) {
        MaterialTheme(
            colorScheme = colors.toColorScheme(),
            shapes = shapes.toShapes(),
            typography = typography.toTypography(),
        ) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }
    }
}
