package app.ui5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The components of this package called in compiled form (colours packed in longs, dp as floats). */
object ComposeComponents {
    /** [tintedSurface]; a [height] of 0 keeps its default height. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun tintedSurface(state: SliderState, activeColor: Long, inactiveColor: Long, modifier: Modifier, height: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            tintedSurface(state, Color(activeColor.toULong()), Color(inactiveColor.toULong()), modifier, if (height == 0f) 8.dp else Dp(height))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
