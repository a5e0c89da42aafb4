package editorui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.editor2.EditorState
import app.wallpaper.ui.ZoomableContainer
import app.wallpaper.ui.zoom

/**
 * The editor canvas's layers (kind 11): each layer in its zoomable container; a tap selects that
 * layer and deselects the others.
 */
class OverlayContentLambda(
    private val kind: Int,
    private val onEvent: Function1<*, *>,
    private val state: EditorState,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val layers = state.getLayers()
        for (layer in layers) {
            val zoom = layer.zoom
            val select = {
                for (other in layers) other.zoom.select(other === layer)
            }
            val content = composableLambdaInstance(layer.index.toInt(), true, LayerBody)
            ZoomableContainer(scope, zoom.isSelected(), zoom, select, Modifier, null, content, composer, 0)
        }
    }
}

/** A layer's body in its container: an empty box over the container's area. */
private object LayerBody : (BoxScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        app.wallpaper.PlainViews.show(Modifier, composer)
    }
}
