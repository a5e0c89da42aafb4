package editor

import androidx.compose.ui.layout.ContentScale

/** An image of the app's assets (or any link) as an editor layer's content. */
typealias AssetSource = app.editor2.ImageModel

/** How an editor layer's image fits the canvas. */
object ScaleMode {
    @JvmField
    val INSIDE: ContentScale = ContentScale.Inside
}
