package callbacks

import app.editor2.Layer
import app.editor2.ReorderLayers
import app.editor2.ToggleLayerActiveState

/** The layer list's callbacks: kind 15 a tapped layer (ToggleLayerActiveState), kind 16 the reordered layers (ReorderLayers). */
class EventCallback(onEvent: hp.c_2<*, *>, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val onEvent = onEvent as (Any?) -> Any?
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        15 -> onEvent(ToggleLayerActiveState(value as Layer))
        else -> onEvent(ReorderLayers(value as List<Layer>))
    }
}
