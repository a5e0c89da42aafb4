package display

import androidx.compose.ui.layout.ContentScale
import ui.compose.LayerState

/**
 * A new layer's display state in the compiled callers' form: [id] and [scale]; [mask] marks the
 * arguments of the full form left to their defaults, which this state does not have.
 */
fun DisplayOptions(id: Long, scale: ContentScale, mask: Int): LayerState = LayerState(id, scale)
