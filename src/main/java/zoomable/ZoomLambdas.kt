package zoomable

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.wallpaper.ui.ZoomGestureLayer
import app.wallpaper.ui.ZoomLayerBackdrop
import app.wallpaper.ui.ZoomableContainer

/** Applies a layer's scale, offset and rotation to its graphics layer (kind 0 the backdrop, 1 the content). */
class LayerLambda(private val zoom: ZoomState, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = zoom.scale
        scope.scaleY = zoom.scale
        scope.translationX = zoom.offset.x
        scope.translationY = zoom.offset.y
        scope.rotationZ = zoom.rotation
    }
}

/** A tap on a layer: a click that selects it, felt when it was not selected yet. */
class TapHandler(
    private val selected: Boolean,
    private val onClick: Function0<*>,
    private val zoom: ZoomState,
    private val haptics: HapticFeedback,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {
            if (!selected) haptics.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick.invoke()
        })
    }
}

/** Composes a layer's backdrop (kind 0) or gesture layer (kind 1) again with the arguments of its last composition. */
class OverlayRestartLambda(
    private val zoom: ZoomState,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = p1.y_2.B(changed or 1)
        if (kind == 0) ZoomLayerBackdrop(zoom, modifier, composer, flags) else ZoomGestureLayer(zoom, modifier, composer, flags)
    }
}

/** Composes a zoomable layer again that returned early while hidden. */
class EarlyRestartLambda(
    private val itemScope: BoxScope,
    private val selected: Boolean,
    private val zoom: ZoomState,
    private val onClick: Function0<*>,
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ZoomableContainer(itemScope, selected, zoom, onClick, modifier, null, content, composer, p1.y_2.B(changed or 1))
    }
}

/** Composes a zoomable layer again with the arguments of its last composition. */
class ItemRestartLambda(
    private val itemScope: BoxScope,
    private val selected: Boolean,
    private val zoom: ZoomState,
    private val onClick: Function0<*>,
    private val modifier: Modifier,
    private val shape: Shape?,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ZoomableContainer(itemScope, selected, zoom, onClick, modifier, shape, content, composer, p1.y_2.B(changed or 1))
    }
}
