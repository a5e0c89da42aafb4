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
    val rotationAngle: Float = 0f,
) {
    /**
     * The compiled callers' form, with the other fields at their defaults: bit n of [mask] set
     * leaves field n (in constructor order) to its default; [layers] is field 3, [enabled] field 4
     * and [isSkipShowcaseEnabled] field 6.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(layers: List<*>?, enabled: Boolean, mask: Int, isSkipShowcaseEnabled: Boolean) : this(
        layers = if (mask and 8 != 0 || layers == null) emptyList() else layers as List<Layer>,
        enabled = mask and 16 == 0 && enabled,
        isSkipShowcaseEnabled = mask and 64 == 0 && isSkipShowcaseEnabled,
    )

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
                rotationAngle = state.rotationAngle,
            )
        }
    }
}
