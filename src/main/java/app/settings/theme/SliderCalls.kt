package app.settings.theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.slider.ui.SliderComposables

/** [SliderComposables.SliderTrack] in compiled form: colours packed in longs; a [height] of 0 keeps the default. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun SliderComposables.SliderTrack(state: SliderState, activeColor: Long, inactiveColor: Long, modifier: Modifier, height: Float, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        SliderTrack(state, Color(activeColor.toULong()), Color(inactiveColor.toULong()), modifier, if (height == 0f) 8.dp else Dp(height))
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
