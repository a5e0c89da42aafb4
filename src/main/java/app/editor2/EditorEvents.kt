package app.editor2

import androidx.compose.ui.graphics.Color

/** Show or hide the layers panel. */
data class ToggleLayersPanel(val isVisible: Boolean) : EditorAction()

/** Deactivate every layer. */
data object ClearLayers : EditorAction()

/** Load the layers' images again. */
data object ReloadWallpaper : EditorAction()

/** Export the design as an image. */
data object ExportDesign : EditorAction()

/** Refresh the layers, topmost first. */
data object RefreshLayers : EditorAction()

/** Save the design as an image. */
data object SaveDesign : EditorAction()

/** Change the colour behind the layers. */
data class ChangeBackground(val color: Color) : EditorAction()

/** Skip the editor's showcase from now on. */
data object SkipShowcase : EditorAction()
