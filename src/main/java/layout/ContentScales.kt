package layout

import androidx.compose.ui.layout.ContentScale

/** How images fill their bounds. */
object ContentScales {
    /** Scaled to cover the bounds, cropping the overflow. */
    @JvmField
    val cover: ContentScale = ContentScale.Crop
}
