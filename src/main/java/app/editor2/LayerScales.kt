package app.editor2

import ui.compose.LayerState

/** Compose's content scale of the editor's [ContentScale]. */
fun ContentScale.toLayoutScale(): androidx.compose.ui.layout.ContentScale = when (this) {
    ContentScale.Crop -> androidx.compose.ui.layout.ContentScale.Crop
    ContentScale.FillBounds -> androidx.compose.ui.layout.ContentScale.FillBounds
    ContentScale.Inside -> androidx.compose.ui.layout.ContentScale.Inside
    else -> androidx.compose.ui.layout.ContentScale.None
}

/** The state of a new editor layer that shows its content with the editor's [contentScale]. */
fun LayerProperties(contentScale: ContentScale): LayerState = app.layer.LayerProperties(contentScale.toLayoutScale())
