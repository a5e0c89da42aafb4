package c4

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth

private val progress: @Composable (Modifier, Long) -> Unit = { modifier, color ->
    if (color == 0L) LinearProgressIndicator(modifier) else LinearProgressIndicator(modifier, color = Color(color.toULong()))
}

/** Material3's indeterminate linear progress indicator in compiled form (0L colour = the theme's). */
object s_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(modifier: Modifier?, color: Long, trackColor: Any?, composer: Composer, changed: Int) {
        (progress as androidx.compose.runtime.internal.ComposableLambda).invoke(modifier ?: Modifier.fillMaxWidth(), color, composer, 0)
    }
}
