package app.editor2

import ui.compose.LayerState

/** Compose's content scale of the editor's [ContentScale]. */
fun ContentScale.toLayoutScale(): androidx.compose.ui.layout.ContentScale = when (this) {
    ContentScale.Crop -> androidx.compose.ui.layout.ContentScale.Crop
    ContentScale.FillBounds -> androidx.compose.ui.layout.ContentScale.FillBounds
    ContentScale.Inside -> androidx.compose.ui.layout.ContentScale.Inside
    else -> androidx.compose.ui.layout.ContentScale.None
}

/** The editor's scale that [layer] shows now (its layer state's scale); Crop when there is no layer or another scale. */
fun scaleOf(layer: Layer?): ContentScale = when (layer?.state?.scaleType) {
    androidx.compose.ui.layout.ContentScale.FillBounds -> ContentScale.FillBounds
    androidx.compose.ui.layout.ContentScale.Inside -> ContentScale.Inside
    androidx.compose.ui.layout.ContentScale.None -> ContentScale.None
    else -> ContentScale.Crop
}

/** The state of a new editor layer that shows its content with the editor's [contentScale]. */
fun LayerProperties(contentScale: ContentScale): LayerState = app.layer.LayerProperties(contentScale.toLayoutScale())
