package app.layer

import androidx.compose.ui.layout.ContentScale
import ui.compose.LayerState

/** The state of a new editor layer that shows its content with the given scale. */
fun LayerProperties(contentScale: ContentScale): LayerState = LayerState(0L, scaleType = contentScale)
