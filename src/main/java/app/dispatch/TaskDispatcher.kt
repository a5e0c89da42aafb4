/*
 * Packs many small closures into a single callable: `kind` picks the branch and `first` and
 * `second` carry that branch's two inputs, cast to whatever types the branch expects. Each
 * `invoke` runs exactly one branch and returns its result. That result is `Unit`, `true`, a newly
 * built object, or a number. Kinds 0 through 28 each have a branch, and any other kind builds a
 * message about too few digits. A wrong pairing of kind and argument types fails with a
 * ClassCastException only when `invoke` runs, not at construction.
 */
package app.dispatch

import io.ktor.utils.io.writer
import actions.PrimaryAction
import actions.SecondaryAction
import android.content.Context
import app.misc.ArrayBuffer
import io.ktor.http.content.OutgoingContent
import cleanup.Scopes
import kotlinx.datetime.Instant
import config.WallpaperConfig
import kotlin.coroutines.CoroutineContext
import decoration.Decoration
import durations.DurationMath
import durations.DurationUnits
import durations.TimeUnitKind
import editing.EditMode
import editing.EditorLayout
import editing.EditorModel
import editor.EditorClosed
import editor.FiltersAction
import editor.LayerItem
import editor.LayerSelected
import editor.LayerStack
import editor.LayerStyle
import editor.TextLayerStyle
import fonts.FontStyle
import fonts.FontWeight
import geometry.Point
import app.support.CoroutineErrorHandler
import handlers.SlotLocation
import indices.IndexRange
import input.InputEvent
import input.InputMode
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import layout.DragHandle
import listing.Lists
import listops.CollectionOps
import listops.EmptyCollections
import locals.NodeLocals
import mapping.RangeMapper
import measure.PixelSize
import measure.TextUnitValues
import navigation.Navigator
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import numbers.Clamp
import paging.PagedItems
import parsing.NumberSpec
import picker.PickerState
import popups.PopupDismissTask
import queue.Queue
import queue.QueueEvent
import ranges.RangeState
import render.WallpaperRenderer
import runtime.MutableValue
import runtime.SlotTables
import runtime.SlotWrapper
import runtime.StateFactory
import runtime.StateValue
import scopes.ScopeHolder
import selection.SelectionController
import seq.ChainedSequence
import seq.SequenceOps
import sheets.EntryHost
import sheets.EntryMatcher
import sheets.PopupState
import sheets.QueueEntry
import sheets.SheetAnimation
import sheets.SheetState
import sheets.SheetValue
import snapshot.TextSnapshot
import source.WallpaperSource
import tasks.GlobalTasks
import tasks.Launcher
import kotlinx.coroutines.CoroutineScope
import text.TextRange
import text.TextStyle
import textfield.FieldController
import textfield.MappingPolicy
import textfield.NewlineFilter
import textfield.TextFieldNode
import textfield.TransformedText
import textfield.TransformedTextState
import timeline.Selector
import timeline.TimeWindow
import timeline.WindowSlicer
import uilocals.UiLocals
import units.TextUnits
import channels.EventChannel
import wallpapers.parallax.ParallaxWallpaperService
import windowinfo.Locals
import windowinfo.WindowStateImpl
import writers.WriteBlock

/**
 * Holds no state of its own beyond the three constructor values, so repeated calls of one instance
 * differ only through the mutable objects passed in, such as refs, state cells and controllers.
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {
    /**
     * Builds kind 27, with the string as `second` and the callback as `first`, matching the order
     * in which branch 27 reads them.
     */
    constructor(second: String?, first: Function1<*, *>) : this(27, first, second)

    /**
     * Every branch casts without checks, so callers must pair each kind with exactly the argument
     * types its branch reads.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Runs the callback only when the input mode has ordinal 0; for ordinals 1 and 2 it
        // switches the state to text input instead of running it.
        28 -> {
            val callback = first as () -> Any?
            val state = second as MutableValue // mutable state cell
            when ((state.value as InputMode).ordinal) {
                0 -> callback()
                1 -> state.value = InputMode.TextInput
                2 -> state.value = InputMode.TextInput
                else -> throw NoWhenBranchMatchedException()
            }; Unit
        }
        // A null text skips the callback entirely, so the callback always receives a non-null
        // string.
        27 -> {
            val text = second as String?
            val callback = first as (String) -> Any?
            if (text != null) { callback(text) }; Unit
        }
        // Here `first` is the value and `second` the target cell, the reverse of the pairing used
        // by kind 28 and kind 16.
        26 -> {
            val text = first as String
            (second as MutableValue).value = text; Unit
        }
        25 -> {
            val onNavigate = first as (InputEvent) -> Any?
            onNavigate(second as InputEvent); Unit
        }
        // Starts the popup dismissal on the given scope and returns true at once, without waiting
        // for the launched work.
        24 -> {
            val coroutineScope = first as CoroutineScope
            val viewModel = second as PopupState
            Launcher.launch(coroutineScope, null, null, PopupDismissTask(viewModel, null, 0), 3)
            true
        }
        // Converts a text layer's style flags into a copy of `out`, overriding colour, size,
        // weight, italic state, decoration, alignment and line height.
        23 -> {
            val input = first as TextLayerStyle
            val out = second as TextStyle
            val highlightRect = TextUnits.pack(input.fontSize, 4294967296L)
            var brushRect = TextUnits.pack(input.fontSize, 4294967296L)
            TextUnits.checkArithmetic(brushRect)
            // line height is 1.1 times the font size, in the font size's unit
            brushRect = TextUnits.pack((TextUnitValues.value(brushRect) * 1.1).toFloat(), 0xff00000000L and brushRect)
            val color = input.color
            // Remaps alignment ordinals 0, 1, 2 and 3 to the codes 1, 3, 2 and 4 passed to
            // `copyWith`, so ordinals 1 and 2 swap places.
            val align = when (input.alignment.ordinal) {
                0 -> 1
                1 -> 3
                2 -> 2
                3 -> 4
                else -> throw NoWhenBranchMatchedException()
            }
            // Collects the enabled decorations, then ORs their masks, so underline together with
            // strikethrough yields one combined decoration; with neither flag the mask stays 0.
            val builder = Lists.newBuilder()
            if (input.underline) builder.add(Decoration.Underline)
            if (input.strikethrough) builder.add(Decoration.LineThrough)
            val decorations = Lists.build(builder)
            var mask: Number = 0
            for (index in 0 until decorations.size()) {
                mask = mask.toInt() or (decorations.get(index) as Decoration).mask
            }
            val decoration = Decoration(mask.toInt())
            // Bold forces the bold weight; otherwise the weight already in `out` is kept rather
            // than reset.
            val weight = if (input.bold) FontWeight.Bold else out.spanStyle.fontWeight
            val fontStyle = if (input.italic) 1 else 0
            TextStyle.copyWith(
                out, color, highlightRect, weight, FontStyle(fontStyle), null, 0L, decoration, null, align,
                brushRect, null, null, 0, 16609264,
            )
        }
        // Starts a writer on the global task scope with the given coroutine context and returns
        // its channel immediately, so the content is written while the caller reads.
        22 -> {
            val coroutineScope = first as CoroutineContext
            val seq = second as OutgoingContent.WriteChannelContent
            val fileData = WriteBlock(seq, null, 1)
            GlobalTasks.scope.writer(coroutineScope, block = fileData as suspend io.ktor.utils.io.WriterScope.() -> Unit).channel as io.ktor.utils.io.ByteChannel
        }
        // Only an entry other than the current one is removed; the host's scope, when present, is
        // then invalidated so it redraws without it.
        21 -> {
            val newEntry = first as QueueEntry
            val param = second as EntryHost
            if (newEntry != param.current) {
                CollectionOps.removeMatching(param.entries, EntryMatcher(newEntry, 0))
                param.scope?.invalidate()
            }
            Unit
        }
        // Starts the animation only if the anchored state accepts partially expanded; the branch
        // returns true whether or not it launched.
        20 -> {
            val state = first as SheetState
            val context = second as CoroutineScope
            if (state.anchoredState.confirmValueChange(SheetValue.PartiallyExpanded) as Boolean) {
                Launcher.launch(context, null, null, SheetAnimation(state, null, 7), 3)
            }
            true
        }
        // Reads the current edit mode and index range at call time and wraps them, with the
        // editor, into a new layout object.
        19 -> {
            val state = first as StateValue
            val editor = second as EditorModel
            val editMode = state.value as EditMode
            val textWithColors = (editor.source.range as RangeState).value as IndexRange
            val polychromeText = RangeMapper(textWithColors, editMode)
            EditorLayout(editor, editMode, polychromeText)
        }
        // Returns the number of items to show: 1 for mode ordinals 0 and 4, and the full paged
        // item count for ordinals 1, 2, 3, 5 and 6.
        18 -> {
            val viewModel = first as PickerState
            val data = second as PagedItems
            when (viewModel.mode.ordinal) {
                0, 4 -> 1
                1, 2, 3, 5, 6 -> data.items().size
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Wraps the layer item in a selection event before handing it to the listener.
        17 -> {
            val listener = first as (Any?) -> Any?
            val wrapper = second as LayerItem
            listener(LayerSelected(wrapper)); Unit
        }
        // Reports the drawer closing first, then clears the flag, so the listener still sees the
        // flag as true while it handles the event.
        16 -> {
            val onFiltersAction = first as (Any?) -> Any?
            val state = second as MutableValue  // mutable state cell
            onFiltersAction(FiltersAction.TextDrawerClosed)
            state.value = false
            Unit
        }
        // Starts from the given layer's style; when the layer or its style is null it falls back
        // to the first layer in the stack.
        15 -> {
            val rawInput = first as LayerItem?
            val state = second as LayerStack
            var existingState = rawInput?.content?.style?.value as LayerStyle?
            if (existingState == null) {
                existingState = (CollectionOps.first(state.items) as LayerItem).content.style.value as LayerStyle
            }
            StateFactory.create(existingState)
        }
        // Kinds 14, 13, 4 and 0 each forward one value to a listener; kind 0 also tolerates a null
        // listener.
        14 -> {
            val listener = first as (Any?) -> Any?
            listener(second as SecondaryAction); Unit
        }
        13 -> {
            val listener = first as (Any?) -> Any?
            listener(second as PrimaryAction); Unit
        }
        // Hides the editor and clears its pending flag before emitting the close event, so
        // receivers observe the editor already closed.
        12 -> {
            val editor = first as EditorController
            val editorSnapshot = second as EventChannel
            editor.isShown.value = false
            editor.isPending = false
            editorSnapshot.emit(EditorClosed); Unit
        }
        // Computes where to draw the magnifier for a dragged handle: the point is centred
        // vertically on the handle's line, and x is clamped between that line's left and right
        // edges.
        11 -> {
            val controller = first as SelectionController
            // The requested width sits in the high 32 bits of this packed size and is compared
            // against the distance x is moved by clamping.
            val requestedSize = ((second as MutableValue).value as PixelSize).packed
            val position = controller.dragPosition()
            // packed unspecified point, used when no handle position can be computed
            var offset = 9205357640488583168L
            // Any missing piece, such as no drag position, empty text, no handle, no layout or no
            // layout text, leaves the unspecified point as the result.
            if (position != null) {
                val text = controller.annotatedText()
                if (text != null && text.text.length != 0) {
                    val handle = controller.draggingHandle.value as DragHandle?
                    if (handle != null) {
                        val handleOffset = when (handle) {
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32 bits; the cursor and the start handle both use the start.
                            DragHandle.Cursor, DragHandle.SelectionStart -> controller.fieldValue().selection shr 32
                            DragHandle.SelectionEnd -> controller.fieldValue().selection and 0xffffffffL
                        }.toInt()
                        val layoutResult = controller.layoutState?.layoutResult()
                        if (layoutResult != null) {
                            val layoutText = controller.layoutState?.delegate?.text
                            if (layoutText != null) {
                                // Maps the handle from the original text to the displayed text,
                                // clamped to 0..length, so a stale offset cannot pick a line past
                                // the end.
                                val transformedOffset = Clamp.coerceInt(
                                    controller.offsetMapping.toTransformed(handleOffset), 0, layoutText.text.length,
                                )
                                val x = Float.fromBits((layoutResult.translate(position.packed) shr 32).toInt())
                                val layout = layoutResult.layout
                                val lines = layout.lines
                                val line = lines.lineForOffset(transformedOffset)
                                val left = layout.lineLeft(line)
                                val right = layout.lineRight(line)
                                val clampedX = Clamp.coerceFloat(x, min(left, right), max(left, right))
                                // A zero size skips the distance test. Otherwise, with width 40,
                                // line edges 10 and 100 and x 125, clamping gives 100; the
                                // distance 25 exceeds 20, so the point stays unspecified.
                                if (PixelSize.isSame(requestedSize, 0L) ||
                                    !(abs(x - clampedX) > (requestedSize shr 32).toInt() / 2)
                                ) {
                                    val top = lines.lineTop(line)
                                    val centerY = (lines.lineBottom(line) - top) / 2 + top
                                    // Packs the clamped x into the high 32 bits and the line's
                                    // vertical centre into the low 32 bits, both as raw float
                                    // bits.
                                    offset = (clampedX.toRawBits().toLong() shl 32) or
                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                }
                            }
                        }
                    }
                }
            }
            Point(offset)
        }
        // Kinds 10 and 8 only construct objects; kind 8 uses the service's application context
        // rather than the service itself.
        10 -> {
            val context = first as Context
            val source = second as WallpaperSource
            WallpaperRenderer(context, source)
        }
        // Moves navigation to 0 before calling the clear callback, so the callback runs after
        // navigation has been moved.
        9 -> {
            val navController = first as Navigator
            val onClearContext = second as () -> Any?
            navController.moveTo(0)
            onClearContext(); Unit
        }
        8 -> {
            val service = first as ParallaxWallpaperService
            val event = second as WallpaperConfig
            val context = service.getApplicationContext()
            WallpaperSource(context, event)
        }
        // Rewrites the snapshot so line feeds become spaces and carriage returns become U+FEFF. It
        // records each replaced span so that selection and composition can be mapped onto the
        // rewritten text.
        7 -> {
            val keyboardState = first as TransformedTextState
            val preprocessingState = second as NewlineFilter
            val currentText = keyboardState.textState.snapshot()
            val currentOrigin = keyboardState.mappingPolicy.value as MappingPolicy
            val codePoints = ArrayBuffer(2, false)
            val rawText = StringBuilder()
            var replaceNewline = false

            var currentIndex = 0
            while (currentIndex < currentText.text.length) {
                val origin = Character.codePointAt(currentText, currentIndex)
                // Both replacements are single chars, as are both inputs, so the rewritten text
                // has the same length as the original.
                val converted = when (origin) {
                    0x0A -> 0x20
                    0x0D -> 0xFEFF
                    else -> origin
                }
                val originLength = Character.charCount(origin)
                if (converted != origin) {
                    val replacementLength = Character.charCount(converted)
                    // Each entry stores the span's start and end in the rewritten text and the
                    // replacement's length, for later offset mapping.
                    codePoints.record(rawText.length, rawText.length + originLength, replacementLength)
                    replaceNewline = true
                }
                rawText.appendCodePoint(converted)
                currentIndex += originLength
            }

            val replacementCharSequence = rawText.toString()
            // When nothing was replaced, the original text is kept and the branch returns null,
            // telling callers no transformation applies.
            val usedText = if (replaceNewline) replacementCharSequence else currentText
            val retVal = if (usedText === currentText) {
                null
            } else {
                // Selection and composition go through the same recorded spans; a missing
                // composition stays null.
                val annotation = NewlineFilter.mapRange(currentText.selection, codePoints, currentOrigin)
                val currentComposition = currentText.composition
                val composition = if (currentComposition == null) {
                    null
                } else {
                    val compositionRange = NewlineFilter.mapRange(currentComposition.packedValue, codePoints, currentOrigin)
                    TextRange(compositionRange)
                }
                val inputWithReplacedNewlines = TextSnapshot(usedText, annotation, composition)
                TransformedText(inputWithReplacedNewlines, codePoints)
            }

            retVal
        }
        // Releases the node's scope only while the holder is not disposed and the node is
        // attached; otherwise it does nothing.
        6 -> {
            val holder = first as ScopeHolder
            val editor = second as FieldController
            if (!holder.isDisposed) {
                if (editor.node.isAttached) {
                    Scopes.release(editor.node.scope)
                }
            }
            Unit
        }
        // Resets the cursor blink and returns a signed step: the counter flips sign on every call,
        // and the step is doubled when the window is not active.
        5 -> {
            val editor = first as TextFieldNode
            val counter = second as Ref.IntRef

            editor.blinkState.reset()
            val hasLeftSearch = if (editor.isAttached) {
                (NodeLocals.currentValueOf(editor, Locals.windowState) as WindowStateImpl).isActive()
            } else {
                false
            }
            // An active window gives 1 and an inactive or detached node gives 2. With the counter
            // at 3 and an active window the result is 3, and the counter becomes -3 for the next
            // call.
            val modifier = if (hasLeftSearch) 1 else 2
            val indexTarget = counter.element
            counter.element = indexTarget * -1
            val spacing = indexTarget

            modifier * spacing
        }
        4 -> {
            val onQueueExtract = first as (Any?) -> Any?
            val queue = second as Queue
            onQueueExtract(QueueEvent(queue)); Unit
        }
        // Stores the node's current local value into the ref for the caller to read after the
        // call.
        3 -> {
            val layerConfig = first as Ref.ObjectRef<Any?>
            val reducer = second as CompositionLocalConsumerModifierNode
            layerConfig.element = NodeLocals.currentValueOf(reducer, UiLocals.key)
            Unit
        }
        // Produces the slice sequence for one time window and advances the ref's start by the step
        // plus one second. Repeated calls therefore walk through the range until the start passes
        // the end, and from then on they return null.
        2 -> {
            val result = first as Ref.ObjectRef<Any?>
            val predicate = second as TimeWindow
            var sequence: Any? = null
            val step = predicate.step
            val end = predicate.end
            val current = result.element as Comparable<Any?>
            if (current.compareTo(end) <= 0) {
                val start = result.element as Instant
                // The last slice is shortened to reach exactly the end: start 10:00, step one hour
                // and end 10:30 give a 30 minute slice.
                val length = if (start.plus(step).compareTo(end) < 0) step else end.minus(start)
                val mapped = SequenceOps.map(
                    CollectionOps.asSequence(predicate.items), WindowSlicer(predicate, start, length),
                )
                sequence = ChainedSequence<Any?, Any?>(mapped, Selector(1))
            }
            val oneSecond = DurationUnits.toDuration(1, TimeUnitKind.SECONDS)
            // The start advances even when no sequence was built, so every call moves the window
            // forward.
            result.element = (result.element as Instant).plus(DurationMath.add(step, oneSecond))
            sequence
        }
        // Searches the composition's slot table for the first group whose data, or one of its
        // slots, is `second`, directly or inside a wrapper. On a match it collects the result read
        // at that location and combines it with the composition's entries.
        1 -> {
            val state = (first as CoroutineErrorHandler).composition
            val slotTable = state.slotTable
            var result: Any? = EmptyCollections.list
            // A disabled composition, or a value that is never found, yields the empty list.
            if (state.enabled) {
                var location: SlotLocation? = null
                val reader = slotTable.openReader()
                try {
                    // find the first group whose data or slot holds the value
                    var group = 0
                    search@ while (group < slotTable.groupCount) {
                        if (reader.hasGroupData(group)) {
                            val data = reader.groupData(group)
                            if (data === second || (data as? SlotWrapper)?.value === second) {
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val start = SlotTables.slotAnchor(group, groups)
                        val next = group + 1
                        // The group's slots end where the next group's slots begin; for the last
                        // group they end at the table's slot count.
                        val count = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                        for (index in 0 until count) {
                            val slot = reader.slot(group, index)
                            if (slot === second || (slot as? SlotWrapper)?.value === second) {
                                location = SlotLocation(group, index)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // Closes the reader even when the search throws, so a failed lookup does not
                    // leave the table open for reading.
                    reader.close()
                }
                if (location != null) {
                    // Checks the flag again before opening a second reader; if it turned false,
                    // only the entries are combined with the empty list.
                    if (state.enabled) {
                        val secondReader = slotTable.openReader()
                        try {
                            result = com.facebook.appevents.j_2.O(secondReader, location.group, location.slot)
                        } finally {
                            secondReader.close()
                        }
                    }
                    result = CollectionOps.combine(state.entries() as Iterable<*>, result as Collection<*>)
                }
            }
            result
        }
        0 -> {
            val callback = first as ((Any?) -> Any?)?
            val holder = second as ValueHolder
            // A null callback makes this branch a no-op that still returns Unit.
            if (callback != null) {
                callback(holder.value)
            }
            Unit
        }

        else -> "Only found " + (first as Ref.IntRef).element + " digits in a row, but need to parse " +
            (second as NumberSpec).minLength()
    }
}
