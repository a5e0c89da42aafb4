package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.unit.Density
import app.dispatch.TargetModifierFactory
import app.editor2.ChangeBackground
import app.editor2.ContentScale
import app.editor2.EditorState
import app.editor2.ExportDesign
import app.editor2.Layer
import app.editor2.SaveDesign
import app.highlight.TargetHighlight
import app.ui.menu.TargetAlignment
import app.ui.menu.TargetDuration
import app.ui.menu.TargetPosition
import androidx.compose.runtime.internal.ComposableLambda
import runtime.ComposerHelpers

// The editor state and layer as the sheet reads them.
/** The background colour (packed), which the sheet's colour button shows and picks. */
val EditorState.delayMillis: Long get() = backgroundColor.value.toLong()
val EditorState.firstOption: Boolean get() = isRotateEnabled
val EditorState.secondOption: Boolean get() = isLayersPanelVisible
/** While the design is being saved, the sheet's controls are disabled. */
val EditorState.isTerminal: Boolean get() = isSaveJobInProgress
val EditorState.items: List<Layer> get() = getLayers()
val Layer.status get() = state
val Layer.content get() = type
val Layer.canConfirm: Boolean get() = canBeRemoved

/** The showcase target modifier of the compiled callers ([TargetModifierFactory.createModifier]). */
fun TargetModifierFactory.a(
    index: Int, position: TargetPosition, alignment: TargetAlignment, highlight: TargetHighlight, duration: TargetDuration, content: ComposableLambda,
): Modifier = createModifier(index, position, alignment, highlight, duration, content)

/** Modifier.then under its compiled name. */
fun Modifier.f0(other: Modifier): Modifier = then(other)

/** Density.toPx of a dp value, under its compiled name. */
fun Density.w0(dp: Float): Float = dp * density

/** The colour picker's value change (kind 0): the picked colour (packed) becomes the background at once. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun EventForwarder(onIntent: hp.c_2<*, *>, kind: Int): (Any?) -> Any? = { value -> (onIntent as (Any?) -> Any?)(ChangeBackground(Color((value as Long).toULong()))) }

/** A dialog's visibility, first hidden (kinds 0-2: capture, colour and name dialogs). */
class SaveableStateInit(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf<Any?>(false)
}

/** The colour button's face: a swatch of the background colour, dimmed while saving. */
class DelayButtonContent(private val state: EditorState, private val isTerminal: Boolean, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.render { SheetViews.ColorSwatch(state.delayMillis, !isTerminal) }
    }
}

private val tools = listOf(ContentScale.Crop, ContentScale.FillBounds, ContentScale.Inside, ContentScale.None)

/** The tool button's click (index = the current tool's place): the next tool of the four. */
class ToolClick(private val selected: Layer?, private val tool: MutableState<Any?>, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        tool.value = tools[(index + 1) % tools.size]
        return Unit
    }
}

/** The tool button's face: the tool's name. */
class ToolIcon(private val enabled: Boolean, val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.render { SheetViews.ToolLabel(tools[index], enabled) }
    }
}

/** A move in the layer list: the reordered layers go to [onReorder], with a haptic tick. */
class MoveHandler(
    private val haptics: HapticFeedback, private val items: List<*>, onReorder: hp.c_2<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Int, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val onReorder = onReorder as (Any?) -> Any?
    override suspend fun invoke(from: Int, to: Int) {
        val moved = items.toMutableList()
        moved.add(to, moved.removeAt(from))
        haptics.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove)
        onReorder(moved)
    }
}

/** A tile's layer (kind 0 the tile, kind 1 a text layer's box): clipped to the tile. */
class ItemLayer(private val item: Layer, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.clip = true
    }
}

/** The name dialog's confirm: saves the design and closes the dialog. */
class NameConfirm(onEvent: hp.c_2<*, *>, private val visible: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val onEvent = onEvent as (Any?) -> Any?
    override fun invoke(name: Any?): Any? {
        onEvent(SaveDesign)
        visible.value = false
        return Unit
    }
}

/** The toolbar's confirm click (kind 0): exports the design. */
class EventClick(onEvent: hp.c_2<*, *>, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val onEvent = onEvent as (Any?) -> Any?
    override fun invoke(): Any? = onEvent(ExportDesign)
}

/** A toggle's icon block, shown with the tint the toggle provides. */
class IconContent(private val content: Function2<Composer, Int, Any?>, val kind: Int, val flag: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) content.invoke(composer, 0) else composer.skipToGroupEnd()
    }
}

class ControlsPanelRestart(
    private val scope: TargetModifierFactory, private val state: EditorState, private val isTerminal: Boolean,
    onIntent: hp.c_2<*, *>, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val onIntent = onIntent as (Any?) -> Any?
    override fun invoke(composer: Composer, ignored: Int) {
        SheetContent.ControlsPanel(scope, state, isTerminal, onIntent, modifier, composer, ComposerHelpers.updateChangedFlags(changed or 1))
    }
}

class CaptureBarRestart(
    private val scope: TargetModifierFactory, private val state: EditorState, private val controller: wrapper.CaptureController,
    onEvent: hp.c_2<*, *>, private val modifier: Modifier?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val onEvent = onEvent as (Any?) -> Any?
    override fun invoke(composer: Composer, ignored: Int) {
        with(SheetContent) { scope.CaptureBar(state, controller, onEvent, modifier, composer, ComposerHelpers.updateChangedFlags(changed or 1), defaults) }
    }
}

class SheetToolbarRestart(
    private val scope: TargetModifierFactory, private val state: EditorState, onEvent: hp.c_2<*, *>,
    private val modifier: Modifier?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val onEvent = onEvent as (Any?) -> Any?
    override fun invoke(composer: Composer, ignored: Int) {
        with(SheetContent) { scope.SheetToolbar(state, onEvent, modifier, composer, ComposerHelpers.updateChangedFlags(changed or 1), defaults) }
    }
}

class OptionToggleRestart(
    private val modifier: Modifier?, private val selected: Boolean, private val enabled: Boolean, private val onClick: () -> Any?,
    private val content: x1.d_2, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SheetContent.OptionToggle(modifier, selected, enabled, onClick, content, composer, ComposerHelpers.updateChangedFlags(changed or 1), defaults)
    }
}

class ItemTileRestart(private val item: Layer, private val isSelected: Boolean, private val modifier: Modifier, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SheetContent.ItemTile(item, isSelected, modifier, composer, ComposerHelpers.updateChangedFlags(changed or 1))
    }
}
