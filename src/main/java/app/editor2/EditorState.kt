package app.editor2

import androidx.compose.ui.graphics.Color

data class EditorState(
    val backgroundColor: Color = Color.Black,
    val isRotateEnabled: Boolean = false,
    @JvmField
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

    companion object {
        /**
         * The copy that the compiled steps make: bit n of [mask] set keeps field n of [state] (in
         * constructor order), clear takes the value given here. The skip-showcase flag (field 6)
         * is always kept.
         */
        @JvmStatic
        fun copy(
            state: EditorState, backgroundColor: Long, isRotateEnabled: Boolean, isLayersPanelVisible: Boolean,
            layers: List<*>?, enabled: Boolean, isSaveJobInProgress: Boolean, mask: Int,
        ): EditorState {
            fun keep(field: Int) = mask and (1 shl field) != 0
            @Suppress("UNCHECKED_CAST")
            val newLayers = layers as List<Layer>?
            return EditorState(
                backgroundColor = if (keep(0)) state.backgroundColor else Color(backgroundColor.toULong()),
                isRotateEnabled = if (keep(1)) state.isRotateEnabled else isRotateEnabled,
                isLayersPanelVisible = if (keep(2)) state.isLayersPanelVisible else isLayersPanelVisible,
                layers = if (keep(3) || newLayers == null) state.layers else newLayers,
                enabled = if (keep(4)) state.enabled else enabled,
                isSaveJobInProgress = if (keep(5)) state.isSaveJobInProgress else isSaveJobInProgress,
                isSkipShowcaseEnabled = state.isSkipShowcaseEnabled,
            )
        }
    }
}
