package app.wallpaper.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

/** The block that recomposes this scope: set once the group's body has run. */
@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.updateBlock: Function2<*, *, *>
    get() = { _: Composer, _: Int -> }
    set(value) = updateScope { composer, changed -> (value as (Any?, Any?) -> Any?)(composer, changed) }

/** The element that draws its content at [zIndex] among its siblings (Modifier.zIndex). */
internal fun ZIndexElement(zIndex: Float): Modifier = Modifier.zIndex(zIndex)

/** The element that draws a shadow of [elevation] dp around [shape] (Modifier.shadow); colors packed. */
internal fun ShadowGraphicsLayerElement(elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    Modifier.shadow(Dp(elevation), shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

/** The element that runs [handler] on pointer input, restarted when [key1] or [key2] change (Modifier.pointerInput). */
@Suppress("UNUSED_PARAMETER")
internal fun SuspendPointerInputElement(key1: Any?, key2: Any?, keys: Array<Any?>?, handler: PointerInputEventHandler, mask: Int): Modifier =
    Modifier.pointerInput(key1, key2, handler)

/** The painter's load states as a flow, under the name the cards read them by. */
internal val coil3.compose.AsyncImagePainter.stateFlow: kotlinx.coroutines.flow.StateFlow<coil3.compose.AsyncImagePainter.State>
    get() = state

/** The wallpaper's name as the cards look up a fluid preset's preview by it: a fluid wallpaper's index is its preset's name. */
internal val app.wallpaper9.Wallpaper.name: String
    get() = index

/** The picture a card shows of the wallpaper. */
internal val app.wallpaper9.Wallpaper.image: String
    get() = imageMiniUrl

/** The scope's own pointer events, under the name the gestures read the last event through. */
internal val androidx.compose.ui.input.pointer.AwaitPointerEventScope.owner: androidx.compose.ui.input.pointer.AwaitPointerEventScope
    get() = this

/** The pointer event being handled. */
internal val androidx.compose.ui.input.pointer.AwaitPointerEventScope.lastEvent: androidx.compose.ui.input.pointer.PointerEvent
    get() = currentEvent

/** The view configuration of the gesture's scope. */
internal fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.viewConfig(): androidx.compose.ui.platform.ViewConfiguration =
    viewConfiguration

/** How long a press must last to be long, in milliseconds. */
internal fun androidx.compose.ui.platform.ViewConfiguration.longPressTimeout(): Long = longPressTimeoutMillis

/** The field's text with its styles. */
internal val androidx.compose.ui.text.input.TextFieldValue.annotated: androidx.compose.ui.text.AnnotatedString
    get() = annotatedString

private val layerZooms = java.util.WeakHashMap<app.editor2.Layer, zoomable.ZoomState>()

/** The zoom state of an editor layer, made when first asked for and kept while the layer lives. */
val app.editor2.Layer.zoom: zoomable.ZoomState
    get() = synchronized(layerZooms) { layerZooms.getOrPut(this) { zoomable.ZoomState() } }

/** Whether the canvas shows its layer overlay: while the layers panel is visible. */
internal val app.editor2.EditorState.overlayVisible: Boolean
    get() = isLayersPanelVisible
