package editorstate

import app.editor2.ContentScale
import app.editor2.ImageModel
import app.editor2.Layer
import ui.compose.LayerState

/** Show or hide the layers panel. */
typealias ToggleLayersPanel = app.editor2.ToggleLayersPanel

/** Deactivate every layer. */
typealias ClearLayers = app.editor2.ClearLayers

/** Load the layers' images again. */
typealias ReloadWallpaper = app.editor2.ReloadWallpaper

/** Export the design as an image. */
typealias ExportDesign = app.editor2.ExportDesign

/** Refresh the layers. */
typealias RefreshLayers = app.editor2.RefreshLayers

/** Save the design as an image. */
typealias SaveDesign = app.editor2.SaveDesign

/** Change the colour behind the layers. */
typealias ChangeBackground = app.editor2.ChangeBackground

/** Skip the editor's showcase from now on. */
typealias SkipShowcase = app.editor2.SkipShowcase

/** A layer of the editor showing an image. */
typealias ImageLayerState = Layer

/** The editor's base layer: the image [model] scaled by [contentScale]; it can't be removed. */
fun createImageLayerState(model: String, contentScale: ContentScale): Layer =
    Layer(ImageModel(model), LayerState(0L, scaleType = contentScale.toLayoutScale()), false)

/** The Compose scale that draws a layer the way this editor scale says. */
fun ContentScale.toLayoutScale(): androidx.compose.ui.layout.ContentScale = when (this) {
    app.editor2.CropScale -> androidx.compose.ui.layout.ContentScale.Crop
    app.editor2.FillBoundsScale -> androidx.compose.ui.layout.ContentScale.FillBounds
    app.editor2.InsideScale -> androidx.compose.ui.layout.ContentScale.Inside
    else -> androidx.compose.ui.layout.ContentScale.None
}
