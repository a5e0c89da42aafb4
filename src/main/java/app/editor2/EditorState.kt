package app.editor2

import androidx.compose.ui.graphics.Color

data class EditorState(
    val backgroundColor: Color = Color.Black,
    val isRotateEnabled: Boolean = false,
    val isLayersPanelVisible: Boolean = true,
    private val layers: List<Layer> = emptyList(),
    val enabled: Boolean = false,
    val isSaveJobInProgress: Boolean = false,
    val isSkipShowcaseEnabled: Boolean = false,
) {
    /**
     * Layers are readable only through this getter because the backing property is private.
     */
    fun getLayers() = layers
}
