/*
 * Maps an integer kind to one of twenty-two behaviours over up to three captured values, which
 * covers text-field key commands, selection taps and drags, text context menus for two selection
 * backends, lazy-list screens, scroll steps, sheet animation, outlined-label drawing, semantics,
 * draggable placement, lifecycle observation, highlight drawing, span replacement, edit-command
 * application, menu rendering and a notification follow-up. Each call to invoke casts first,
 * second, third and the argument to the types its branch needs, so a kind stored with the wrong
 * captures fails with a ClassCastException only when it is invoked. Kind 19 hands off to
 * handleKeyCommand, which shares the word, line and page helpers. Most branches return Unit. Kind
 * 15 returns a DisposeCallback, and kind 17 returns a SpanRange.
 */
package app.editor

import actions.ActionForwarder
import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import callbacks.MenuCallback
import canvas.DrawingScope
import clipboard.ClipEntry
import composition.ComposableBlock
import concurrency.Coroutines
import concurrency.Job
import concurrency.Scope
import contextmenu.MenuComponent
import contextmenu.MenuContent
import contextmenu.MenuItem
import contextmenu.MenuKeys
import contextmenu.MenuSeparator
import contextmenu.MenuSession
import contextmenu.ProcessTextGroup
import draggable.DraggableNode
import draggable.IndexedFactory
import drawing.ContentDrawing
import drawing.DrawTransform
import drawstate.DrawContextHandle
import drawutil.DrawUtils
import events.EventForwarder
import events.IndexedEventForwarder
import events.KeySelector
import geometry.OffsetValue
import geometry.SizeValue
import graphics.ColorValue
import graphics.alpha
import graphics.fallback
import graphics.packed
import graphics.withAlpha
import graphics.LayerScope
import haptics.HapticPerformer
import home.CarouselState
import home.HomeUiState
import homeui.BannerSection
import homeui.CarouselEntry
import homeui.CarouselSection
import homeui.CarouselTrailer
import homeui.CollectionsSection
import homeui.ContentTypeSelector
import homeui.FooterSection
import homeui.GridRowSection
import homeui.HeaderSection
import homeui.HomeSingletons
import homeui.ItemsSection
import homeui.ShelfSection
import input.CommitText
import input.EditNode
import input.EditValue
import input.InputSession
import input.OffsetMap
import kotlin.jvm.internal.Ref
import labels.LabelSizeProvider
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import layout.PlacementContext
import layoutkit.DisposeCallback
import layoutkit.Insets
import layoutkit.Shapes
import lazylist.LazyItems
import listrows.RowsContent
import liststate.EntryListState
import listui.ListHeaderItem
import listui.ListSingletons
import listutil.Lists
import media.MediaLoader
import menubuilder.MenuBuilder
import menuplatform.ProcessTextMenu
import menuui.MenuDivider
import menuui.MenuScope
import notifications.PushesEnabled
import notifications.ToolbarEnabled
import observers.LifecycleStateObserver
import options.PickedOption
import panels.PanelState
import permissions.Permissions
import runtime.MutableValue
import runtime.ObservableValue
import scroll.Axis
import scroll.ScrollNode
import scroll.ScrollSession
import scroll.ScrollSpec
import selection.ClipboardTask
import selection.HandlePositions
import selection.LegacySelectionManager
import selection.ManagerAction
import selection.MenuIcon
import selection.PreparedSelection
import semantics.LabeledAction
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import sources.SourceRef
import tasks.ScopedTask
import text.SpanRange
import text.StyleSpan
import text.TextDrawer
import text.TextRangeValue
import textfield.CommandFactory
import app.model.EditorState
import textfield.HandleType
import textfield.KeyCommand
import textfield.KeyInputHandler
import textfield.MenuItemClick
import textfield.TextMenuEntry
import textstate.FocusRequestCallback
import textstate.ItemKeyLookup
import textutil.TextRanges
import ui.EmptyModifier
import ui.HorizontalAlign
import ui.UiModifier
import uievents.OptionSelected
import util.CommonUtils
import widgets.MenuLabel
import widgets.OutlineDefaults
import widgets.PopupState
import widgets.SheetAnimation
import widgets.SheetCompletion
import widgets.SheetController

/**
 * Function object whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values it works on.
 */
class MultiActionHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : (Any?) -> Any? {

    /**
     * Stores scope as first and controller as second. That order matches the casts in branch 2, so
     * the two parameters must not be swapped.
     */
    constructor(controller: SelectionController, scope: Scope, context: Context) : this(2, scope, controller, context)

    /**
     * Stores node, job and session in the order that branch 6 casts them, under kind 6.
     */
    constructor(node: ScrollNode, spec: ScrollSpec, job: Job, session: ScrollSession) : this(6, node, job, session)

    /** Applies a key command to the prepared selection. */
    private fun handleKeyCommand(argument: Any?): Any? {
        // The three captures are read fresh on every call. The BooleanRef is written only by
        // NEW_LINE and TAB on single-line fields, so for every other command it keeps whatever
        // value the caller put in it.
        val command = first as KeyCommand
        val keyInput = second as KeyInputHandler
        val consumed = third as Ref.BooleanRef
        val prepared = argument as PreparedSelection
        // Set only by UNDO or REDO when an entry is actually moved between stacks. While it stays
        // null, onValueChange is not called.
        var restored: EditValue? = null
        when (command) {
            // The clipboard commands act through the selection manager and leave the prepared
            // selection untouched.
            KeyCommand.COPY -> keyInput.selectionManager.copy(false)
            KeyCommand.PASTE -> keyInput.selectionManager.paste()
            KeyCommand.CUT -> keyInput.selectionManager.cut()
            // Horizontal and absolute moves clear cachedX. The UP, DOWN and PAGE branches do not
            // clear it, so it survives across consecutive vertical moves.
            KeyCommand.LEFT_CHAR -> {
                prepared.cursorState.cachedX = null
                if (prepared.richText.text.length > 0) {
                    // A collapsed selection moves by one character. A range collapses to its
                    // visual left edge instead. For example, with selection 3..7 the cursor ends
                    // at 3 in left-to-right text and at 7 in right-to-left text.
                    if (TextRangeValue.isCollapsed(prepared.selection)) {
                        prepared.moveLeft()
                    } else if (prepared.isLtr()) {
                        // Both ends are set to the same offset, which collapses the range in place
                        // rather than moving past it.
                        val min = TextRangeValue.min(prepared.selection)
                        prepared.setSelection(min, min)
                    } else {
                        val max = TextRangeValue.max(prepared.selection)
                        prepared.setSelection(max, max)
                    }
                }
            }
            // Mirrors LEFT_CHAR. With selection 3..7 the cursor ends at 7 in left-to-right text
            // and at 3 in right-to-left text.
            KeyCommand.RIGHT_CHAR -> {
                prepared.cursorState.cachedX = null
                if (prepared.richText.text.length > 0) {
                    if (TextRangeValue.isCollapsed(prepared.selection)) {
                        prepared.moveRight()
                    } else if (prepared.isLtr()) {
                        val max = TextRangeValue.max(prepared.selection)
                        prepared.setSelection(max, max)
                    } else {
                        val min = TextRangeValue.min(prepared.selection)
                        prepared.setSelection(min, min)
                    }
                }
            }
            // Left means the previous word in left-to-right text and the next word in
            // right-to-left text, so isLtr itself is passed as towardsPrevious.
            KeyCommand.LEFT_WORD -> {
                moveByWord(prepared, prepared.isLtr())
            }
            KeyCommand.RIGHT_WORD -> {
                moveByWord(prepared, !prepared.isLtr())
            }
            // These six commands delegate directly to the prepared selection without the
            // empty-text check that the branches around them use.
            KeyCommand.PREV_PARAGRAPH -> prepared.moveToPrevParagraph()
            KeyCommand.NEXT_PARAGRAPH -> prepared.moveToNextParagraph()
            KeyCommand.UP -> moveByLine(prepared, -1)
            KeyCommand.DOWN -> moveByLine(prepared, 1)
            KeyCommand.PAGE_UP -> moveByPage(prepared, -1)
            KeyCommand.PAGE_DOWN -> moveByPage(prepared, 1)
            KeyCommand.LINE_START -> prepared.moveToLineStart()
            KeyCommand.LINE_END -> prepared.moveToLineEnd()
            // The visual left edge of the line is its logical start in left-to-right text and its
            // end in right-to-left text. LINE_RIGHT applies the reverse mapping.
            KeyCommand.LINE_LEFT -> {
                prepared.cursorState.cachedX = null
                if (prepared.richText.text.length > 0) {
                    if (prepared.isLtr()) prepared.moveToLineStart() else prepared.moveToLineEnd()
                }
            }
            KeyCommand.LINE_RIGHT -> {
                prepared.cursorState.cachedX = null
                if (prepared.richText.text.length > 0) {
                    if (prepared.isLtr()) prepared.moveToLineEnd() else prepared.moveToLineStart()
                }
            }
            // HOME uses offset 0 whatever the text direction. On empty text the selection is left
            // as it was.
            KeyCommand.HOME -> {
                prepared.cursorState.cachedX = null
                if (prepared.richText.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
            }
            // END places a collapsed cursor after the last character. For text of length 12, that
            // is selection 12..12.
            KeyCommand.END -> {
                prepared.cursorState.cachedX = null
                val richText = prepared.richText
                if (richText.text.length > 0) {
                    val length = richText.text.length
                    prepared.setSelection(length, length)
                }
            }
            // deleteIfSelectedOr returns either a command list or null. A null result means
            // nothing reaches keyInput.apply, so no change is made for that key.
            KeyCommand.DELETE_PREV_CHAR -> {
                val list = prepared.deleteIfSelectedOr(IndexedFactory(27))
                if (list != null) keyInput.apply(list)
            }
            KeyCommand.DELETE_NEXT_CHAR -> {
                val list = prepared.deleteIfSelectedOr(IndexedFactory(28))
                if (list != null) keyInput.apply(list)
            }
            KeyCommand.DELETE_PREV_WORD -> {
                val list = prepared.deleteIfSelectedOr(IndexedFactory(29))
                if (list != null) keyInput.apply(list)
            }
            KeyCommand.DELETE_NEXT_WORD -> {
                // The word and line deletions pass a CommandFactory, where the three deletions
                // above pass an IndexedFactory. The shape of the call is otherwise the same.
                val list = prepared.deleteIfSelectedOr(CommandFactory(0))
                if (list != null) keyInput.apply(list)
            }
            KeyCommand.DELETE_FROM_LINE_START -> {
                val list = prepared.deleteIfSelectedOr(CommandFactory(1))
                if (list != null) keyInput.apply(list)
            }
            KeyCommand.DELETE_TO_LINE_END -> {
                val list = prepared.deleteIfSelectedOr(CommandFactory(2))
                if (list != null) keyInput.apply(list)
            }
            // A multi-line field inserts a newline as a single CommitText command.
            KeyCommand.NEW_LINE -> {
                if (!keyInput.singleLine) {
                    keyInput.apply(CommonUtils.singletonList(CommitText("\n", 1)))
                } else {
                    // A single-line field runs its IME action instead, and the result of
                    // runImeAction becomes the consumed flag.
                    val runner = keyInput.state.actionRunner
                    val imeAction = keyInput.imeAction
                    consumed.element = runner.host.delegate.runImeAction(imeAction)
                }
            }
            // Multi-line fields insert a tab character.
            KeyCommand.TAB -> {
                if (!keyInput.singleLine) {
                    keyInput.apply(CommonUtils.singletonList(CommitText("\t", 1)))
                } else {
                    // Single-line fields report the Tab key as not consumed and insert nothing.
                    consumed.element = false
                }
            }
            // Selects from 0 to the text length, so "hello" gives 0..5. Empty text leaves the
            // selection unchanged.
            KeyCommand.SELECT_ALL -> {
                prepared.cursorState.cachedX = null
                val richText = prepared.richText
                if (richText.text.length > 0) {
                    prepared.setSelection(0, richText.text.length)
                }
            }
            // Each SELECT_ variant performs the same move as its plain command and then calls
            // selectMovement. The move must come first, because selectMovement runs on the
            // position the move produced.
            KeyCommand.SELECT_LEFT_CHAR -> {
                prepared.moveLeft()
                prepared.selectMovement()
            }
            KeyCommand.SELECT_RIGHT_CHAR -> {
                prepared.moveRight()
                prepared.selectMovement()
            }
            KeyCommand.SELECT_LEFT_WORD -> {
                moveByWord(prepared, prepared.isLtr())
                prepared.selectMovement()
            }
            KeyCommand.SELECT_RIGHT_WORD -> {
                moveByWord(prepared, !prepared.isLtr())
                prepared.selectMovement()
            }
            KeyCommand.SELECT_PREV_PARAGRAPH -> {
                prepared.moveToPrevParagraph()
                prepared.selectMovement()
            }
            KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                prepared.moveToNextParagraph()
                prepared.selectMovement()
            }
            KeyCommand.SELECT_LINE_START -> {
                prepared.moveToLineStart()
                prepared.selectMovement()
            }
            KeyCommand.SELECT_LINE_END -> {
                prepared.moveToLineEnd()
                prepared.selectMovement()
            }
            // selectMovement runs here even when the text is empty and no move happened.
            KeyCommand.SELECT_LINE_LEFT -> {
                prepared.cursorState.cachedX = null
                if (prepared.richText.text.length > 0) {
                    if (prepared.isLtr()) prepared.moveToLineStart() else prepared.moveToLineEnd()
                }
                prepared.selectMovement()
            }
            KeyCommand.SELECT_LINE_RIGHT -> {
                prepared.cursorState.cachedX = null
                if (prepared.richText.text.length > 0) {
                    if (prepared.isLtr()) prepared.moveToLineEnd() else prepared.moveToLineStart()
                }
                prepared.selectMovement()
            }
            KeyCommand.SELECT_UP -> {
                moveByLine(prepared, -1)
                prepared.selectMovement()
            }
            KeyCommand.SELECT_DOWN -> {
                moveByLine(prepared, 1)
                prepared.selectMovement()
            }
            KeyCommand.SELECT_PAGE_UP -> {
                moveByPage(prepared, -1)
                prepared.selectMovement()
            }
            KeyCommand.SELECT_PAGE_DOWN -> {
                moveByPage(prepared, 1)
                prepared.selectMovement()
            }
            // Moves to offset 0 and then calls selectMovement. The end variant below does the same
            // with the text length.
            KeyCommand.SELECT_HOME -> {
                prepared.cursorState.cachedX = null
                if (prepared.richText.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
                prepared.selectMovement()
            }
            KeyCommand.SELECT_END -> {
                prepared.cursorState.cachedX = null
                val richText = prepared.richText
                if (richText.text.length > 0) {
                    val length = richText.text.length
                    prepared.setSelection(length, length)
                }
                prepared.selectMovement()
            }
            // Collapses the selection at its end rather than its minimum. For a range packed with
            // end 9 and start 2, the cursor lands at 9. For end 2 and start 9, it lands at 2.
            KeyCommand.DESELECT -> {
                prepared.cursorState.cachedX = null
                if (prepared.richText.text.length > 0) {
                    val range = prepared.selection
                    // low 32 bits of the packed range hold its end
                    val end = (range and 0xffffffffL).toInt()
                    prepared.setSelection(end, end)
                }
            }
            // The current value is handed to snapshot before any entry is popped, so edits not yet
            // recorded can take part in the undo history.
            KeyCommand.UNDO -> {
                val history = keyInput.undoHistory
                if (history != null) {
                    // The copy combines the original value with the prepared text and selection.
                    history.snapshot(EditValue.copyOf(prepared.original, prepared.richText, prepared.selection, 4))
                }
                val undoHistory = keyInput.undoHistory
                if (undoHistory != null) {
                    val top = undoHistory.undoStack
                    if (top != null) {
                        // An entry is undone only if another entry lies beneath it. A stack with
                        // one node keeps that node and undoes nothing.
                        val previous = top.next as EditNode?
                        if (previous != null) {
                            // Pops the top entry. For an undo stack C→B→A, this leaves B→A, pushes
                            // C onto the redo stack and restores B.
                            undoHistory.undoStack = previous
                            // storedChars drops by the text length of the entry that was removed.
                            // For example, popping an entry holding "hello" subtracts 5.
                            undoHistory.storedChars -= (top.value as EditValue).annotatedString.text.length
                            val undone = top.value as EditValue
                            val redoTop = undoHistory.redoStack
                            // The undone value is pushed onto the redo stack, so a following REDO
                            // restores it.
                            undoHistory.redoStack = EditNode(redoTop, undone)
                            restored = previous.value as EditValue
                        }
                    }
                    // The restored value reaches the editor only through onValueChange. The
                    // prepared selection is not modified by undo.
                    if (restored != null) {
                        keyInput.onValueChange.invoke(restored)
                    }
                }
            }
            // REDO takes no snapshot first. It pops the redo top, pushes it onto the undo stack,
            // adds its text length to storedChars and restores that same value.
            KeyCommand.REDO -> {
                val history = keyInput.undoHistory
                if (history != null) {
                    val top = history.redoStack
                    if (top != null) {
                        history.redoStack = top.next as EditNode?
                        val redone = top.value as EditValue
                        val undoTop = history.undoStack
                        history.undoStack = EditNode(undoTop, redone)
                        val stored = history.storedChars
                        history.storedChars = redone.annotatedString.text.length + stored
                        restored = top.value as EditValue
                    }
                    if (restored != null) {
                        keyInput.onValueChange.invoke(restored)
                    }
                }
            }
            else -> {}
        }
        // Every command returns Unit, including commands handled by the empty else branch.
        return Unit
    }

    /** Moves the cursor to the previous word when [towardsPrevious] is set, else to the next word. */
    private fun moveByWord(prepared: PreparedSelection, towardsPrevious: Boolean) {
        // Clears cachedX even on empty text. After that, it only moves when the text is non-empty
        // and a word offset exists.
        val cursorState = prepared.cursorState
        cursorState.cachedX = null
        val richText = prepared.richText
        val text = richText.text
        val sameText = richText.text
        if (text.length > 0) {
            cursorState.cachedX = null
            if (sameText.length > 0) {
                // Picks the previous-word or next-word offset from the prepared selection.
                val number = if (towardsPrevious) prepared.prevWordOffset() else prepared.nextWordOffset()
                // A null offset leaves the selection unchanged. Otherwise the cursor collapses at
                // the returned offset.
                if (number != null) {
                    val intValue = number.toInt()
                    prepared.setSelection(intValue, intValue)
                }
            }
        }
    }

    /**
     * A negative lines value moves up and a positive one moves down. cachedX is left as it is
     * here, so vertical movement can keep using it.
     */
    private fun moveByLine(prepared: PreparedSelection, lines: Int) {
        if (prepared.richText.text.length > 0) {
            val layoutResult = prepared.layoutResult
            // Without a layout result the cursor cannot be placed on another line, so the key does
            // nothing.
            if (layoutResult != null) {
                val offset = prepared.lineJumpOffset(layoutResult, lines)
                prepared.setSelection(offset, offset)
            }
        }
    }

    /**
     * Like moveByLine, but it jumps by pages through the layout proxy. With no proxy, nothing
     * moves.
     */
    private fun moveByPage(prepared: PreparedSelection, pages: Int) {
        if (prepared.richText.text.length > 0) {
            val layoutProxy = prepared.layoutProxy
            if (layoutProxy != null) {
                val offset = prepared.pageJumpOffset(layoutProxy, pages)
                prepared.setSelection(offset, offset)
            }
        }
    }

    /**
     * Dispatches on kind. Each branch reinterprets the three captured values and the argument for
     * its own purpose.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Handles a tap for the selection controller. beforeTap always runs first, and
            // everything else happens only when the controller is both enabled and focused.
            0 -> {
                val beforeTap = first as ScopedTask
                val controller = second as SelectionController
                val requestFocus = third as FocusRequestCallback
                val position = argument as OffsetValue
                beforeTap.invoke()
                val enabled = controller.enabled
                val layoutState = controller.layoutState
                // enabled and layoutState are read before this check, but only enabled affects the
                // outcome here.
                if (enabled && controller.focused) {
                    requestFocus.invoke()
                    // Handles are shown only when the visual text is non-empty. The toolbar is
                    // hidden either way.
                    if (controller.textContent.visualText().text.length > 0) {
                        controller.showHandles(true)
                    }
                    controller.setToolbarState(ToolbarState.None)
                    // The tap position is turned into a character offset through the layout state,
                    // and the selection is then set from the range at that offset.
                    controller.setSelection(TextRanges.rangeAt(layoutState, layoutState.offsetAt(position.packed)))
                }
                Unit
            }
            // Starts a cursor-handle drag. The anchor of the current handle position is saved into
            // dragStart, and the accumulated dragDelta is reset to 0 so a new drag does not
            // inherit old movement.
            1 -> {
                val dragStart = first as Ref.LongRef
                val controller = second as SelectionController
                val dragDelta = third as Ref.LongRef
                dragStart.element = HandlePositions.anchorOf(controller.cursorHandle().position())
                dragDelta.element = 0L
                // dragging is set before startOffset and startDrag, so any observer of dragging
                // sees the drag begin first.
                controller.dragging.value = true
                val coordinates = controller.coordinates()
                // 9205357640488583168L is the packed unspecified offset (both coordinates NaN)
                val rootOffset = if (coordinates != null) coordinates.toRoot(0L) else 9205357640488583168L
                // Holds the layout's origin in root coordinates, or the unspecified offset when
                // there are no coordinates yet.
                controller.startOffset.value = OffsetValue(rootOffset)
                // Uses the anchor stored a few steps earlier, so dragStart must be set before this
                // call.
                controller.startDrag(HandleType.Cursor, dragStart.element)
                Unit
            }
            // Builds the text context menu for a SelectionController. Every action object is
            // created whether or not its item is shown, and items are added in the order cut,
            // copy, paste, select all, autofill.
            2 -> {
                val controller = second as SelectionController
                val scope = first as Scope
                val context = third as Context
                val builder = argument as MenuBuilder
                // The items are enclosed between this separator and the one at the end of the
                // branch.
                builder.separator()
                val components = builder.components
                // Cut needs a non-collapsed selection in an editable field. A read-only field can
                // still offer copy.
                val canCut = !TextRangeValue.isCollapsed(controller.textContent.visualText().selection) &&
                    controller.isEditable()
                // The job is wrapped in a ScopedLauncher with mode 0, so the click launches it in
                // the captured scope. Copy and paste follow the same pattern with their own job
                // mode.
                val cutJob = ClipboardJob(controller, null, 0)
                val cutLauncher = ScopedLauncher(scope, cutJob, 0)
                val resources = context.resources
                val toolbarState = ToolbarState.None
                // Cut, copy, paste and autofill each pass ToolbarState.None and no second action.
                val cutAction = MenuClickAction(cutLauncher, null, controller, toolbarState, 0)
                if (canCut) {
                    val label = resources.getString(android.R.string.cut)
                    components.add(MenuItem(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, cutAction))
                }
                // Copy needs only a non-collapsed selection.
                val collapsed = TextRangeValue.isCollapsed(controller.textContent.visualText().selection)
                val copyJob = ClipboardJob(controller, null, 1)
                val copyLauncher = ScopedLauncher(scope, copyJob, 0)
                val copyResources = context.resources
                val copyAction = MenuClickAction(copyLauncher, null, controller, toolbarState, 0)
                if (!collapsed) {
                    val label = copyResources.getString(android.R.string.copy)
                    components.add(MenuItem(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, copyAction))
                }
                // Paste is offered only when the field is editable and clipboardStatus reports
                // text.
                var canPaste = false
                if (controller.isEditable()) {
                    if (controller.clipboardStatus.hasText) {
                        canPaste = true
                    } else {
                        val provider = controller.clipProvider
                        // a provided clip entry is rejected with a ClassCastException
                        if (provider != null && provider.invoke() != null) {
                            throw ClassCastException()
                        }
                    }
                }
                val pasteJob = ClipboardJob(controller, null, 2)
                val pasteLauncher = ScopedLauncher(scope, pasteJob, 0)
                val pasteResources = context.resources
                val pasteAction = MenuClickAction(pasteLauncher, null, controller, toolbarState, 0)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    components.add(MenuItem(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, pasteAction))
                }
                // Select all is shown unless the selection already spans the whole text. With text
                // of length 10, the selection 0..10 hides it and 2..5 shows it.
                val textContent = controller.textContent
                val canSelectAll = TextRangeValue.length(textContent.visualText().selection) !=
                    textContent.visualText().text.length
                val selectAllFinish = ControllerAction(controller, 4)
                val selectAll = ControllerAction(controller, 5)
                val selectAllResources = context.resources
                // Unlike the other items, select all passes a second ControllerAction and
                // ToolbarState.Selection.
                val selectAllAction = MenuClickAction(selectAll, selectAllFinish, controller, ToolbarState.Selection, 0)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    components.add(
                        MenuItem(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction)
                    )
                }
                // The autofill framework exists only from API level 26, so older devices never get
                // this item.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = TextMenuEntry.Autofill
                    // Autofill is offered only in an editable field whose selection is collapsed.
                    val canAutofill = controller.isEditable() &&
                        TextRangeValue.isCollapsed(controller.textContent.visualText().selection)
                    val autofillAction = ControllerAction(controller, 6)
                    val autofillResources = context.resources
                    val autofillClick = MenuClickAction(autofillAction, null, controller, toolbarState, 0)
                    if (canAutofill) {
                        val key = autofill.key
                        val label = autofillResources.getString(autofill.labelRes)
                        val iconAttr = autofill.iconAttr
                        components.add(MenuItem(key, label, iconAttr, autofillClick))
                    }
                }
                // This closing separator ends the group opened at the top of the branch.
                builder.separator()
                Unit
            }
            // Configures a graphics layer from two observable states. Their values are read on
            // every invocation, so the layer follows changes to color and scale.
            3 -> {
                val modifier = first as UiModifier
                val colorState = second as ObservableValue
                val scaleState = third as ObservableValue
                val layer = argument as LayerScope
                // The packed color and the layer's shape are passed together to a_2.b along with
                // the modifier.
                androidx.compose.foundation.a_2.b(modifier, (colorState.value as ColorValue).packed, layer.shape)
                // The same scale value is applied to both axes, so the content scales uniformly.
                layer.setScaleX((scaleState.value as Number).toFloat())
                layer.setScaleY((scaleState.value as Number).toFloat())
                Unit
            }
            // Fills the home screen's lazy list. Sections are emitted in a fixed order: header,
            // recent shelf, collections, items, four more shelves, banner, carousel, grid and
            // footer. Each event or action forwarder wraps the same onEvent with its own index.
            4 -> {
                val state = first as HomeUiState
                val loader = second as MediaLoader
                val onEvent = third as (Any?) -> Any?
                val scope = argument as LazyItems
                // loading is read once here. Later sections read state.loading again into
                // loadingNow before passing it on.
                val loading = state.loading
                val grid = state.grid
                val tiles = grid.tiles
                val banner = state.banner
                val items = state.items
                val collections = state.collections
                val header = state.header
                val base = EmptyModifier.INSTANCE
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(base, 16f, 0.0F, 2)
                val headerForwarder = EventForwarder(onEvent, 13)
                // The header appears only when its visible flag is set, whatever the loading
                // state.
                if (header.visible) {
                    val section = HeaderSection(paddedModifier, loading, loader, header, headerForwarder)
                    LazyItems.item(scope, ComposableBlock(-1924043662, section, true))
                }
                // The recent shelf, collections and items sections are emitted while loading even
                // when their lists are empty.
                if (!state.recent.isEmpty() || loading) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F)
                    val actionForwarder = ActionForwarder(onEvent, 2)
                    val eventForwarder = EventForwarder(onEvent, 9)
                    val section = ShelfSection(fullWidth, eventForwarder, state, actionForwarder, loader, 4)
                    LazyItems.item(scope, ComposableBlock(-483686446, section, true))
                }
                if (!collections.isEmpty() || loading) {
                    val loadingNow = state.loading
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F)
                    val actionForwarder = ActionForwarder(onEvent, 3)
                    val eventForwarder = EventForwarder(onEvent, 10)
                    val section = CollectionsSection(fullWidth, eventForwarder, collections, loadingNow, actionForwarder, loader)
                    LazyItems.item(scope, ComposableBlock(1899463635, section, true))
                }
                if (!items.isEmpty() || loading) {
                    val loadingNow = state.loading
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F)
                    val actionForwarder = ActionForwarder(onEvent, 4)
                    val section = ItemsSection(fullWidth, loadingNow, loader, items, actionForwarder)
                    LazyItems.item(scope, ComposableBlock(1749780255, section, true))
                }
                val primaryShelf = state.primaryShelf
                // Each of the four named shelves is controlled only by its own visible flag. Each
                // also gets its own forwarder indices and its own final ShelfSection argument.
                if (primaryShelf.visible) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F)
                    val eventForwarder = EventForwarder(onEvent, 11)
                    val actionForwarder = ActionForwarder(onEvent, 5)
                    val section = ShelfSection(fullWidth, primaryShelf, eventForwarder, actionForwarder, loader, 2)
                    LazyItems.item(scope, ComposableBlock(-950098112, section, true))
                }
                val secondaryShelf = state.secondaryShelf
                if (secondaryShelf.visible) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F)
                    val actionForwarder = ActionForwarder(onEvent, 6)
                    val eventForwarder = EventForwarder(onEvent, 12)
                    val section = ShelfSection(fullWidth, secondaryShelf, eventForwarder, actionForwarder, loader, 0)
                    LazyItems.item(scope, ComposableBlock(-1245892423, section, true))
                }
                val tertiaryShelf = state.tertiaryShelf
                if (tertiaryShelf.visible) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F)
                    val eventForwarder = EventForwarder(onEvent, 5)
                    val actionForwarder = ActionForwarder(onEvent, 0)
                    val section = ShelfSection(fullWidth, tertiaryShelf, eventForwarder, actionForwarder, loader, 3)
                    LazyItems.item(scope, ComposableBlock(-971239862, section, true))
                }
                val extraShelf = state.extraShelf
                if (extraShelf.visible) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F)
                    val eventForwarder = EventForwarder(onEvent, 6)
                    val actionForwarder = ActionForwarder(onEvent, 1)
                    val section = ShelfSection(fullWidth, extraShelf, eventForwarder, actionForwarder, loader, 1)
                    LazyItems.item(scope, ComposableBlock(53824792, section, true))
                }
                // The banner and the carousel are held back while loading, even when they are
                // marked visible.
                if (banner.visible && !loading) {
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F)
                    val section = BannerSection(fullWidth, onEvent, banner, loader, 0)
                    LazyItems.item(scope, ComposableBlock(-1965219725, section, true))
                }
                val carousel = state.carousel
                if (carousel.visible && !loading) {
                    val section = CarouselSection(carousel, onEvent, base, loader)
                    LazyItems.item(scope, ComposableBlock(150917745, section, true))
                }
                // The grid is emitted only when there are tiles. Its title item is followed by one
                // counted item per row.
                if (!tiles.isEmpty()) {
                    val gridIndex = state.gridIndex
                    val tileForwarder = IndexedEventForwarder(onEvent, 5)
                    val eventForwarder = EventForwarder(onEvent, 7)
                    val shape = Shapes.rounded(10)
                    // Rows are built with Lists.chunked using size 3, and their count sets how
                    // many grid items are emitted.
                    val rows = Lists.chunked(tiles, 3)
                    LazyItems.item(scope, HomeSingletons.gridTitle)
                    val size = rows.size
                    val row = GridRowSection(grid, gridIndex, eventForwarder, rows, tileForwarder, shape, loader)
                    LazyItems.countedItems(scope, size, ComposableBlock(-1429261394, row, true))
                }
                // The footer is emitted in every state and receives the loading flag.
                val footerForwarder = EventForwarder(onEvent, 8)
                val footer = FooterSection(loading, footerForwarder)
                LazyItems.item(scope, ComposableBlock(-1542622336, footer, true))
                Unit
            }
            // Fills a carousel row with one lazy item per entry, each with a key and a content
            // type taken from the entries list. A single trailer item follows the entries.
            5 -> {
                val carousel = first as CarouselState
                val onEvent = second as (Any?) -> Any?
                val loader = third as MediaLoader
                val scope = argument as LazyItems
                val entries = carousel.entries
                val keySelector = KeySelector(7)
                val size = entries.size
                val keys = ItemKeyLookup(5, keySelector, entries)
                val contentTypes = ContentTypeSelector(entries, 5)
                val entry = CarouselEntry(entries, carousel, onEvent, loader, 0)
                // The item count, key lookup and content-type selector are all derived from the
                // same entries list, so they agree on its size.
                scope.items(size, keys, contentTypes, ComposableBlock(2039820996, entry, true))
                val trailer = CarouselTrailer(onEvent, 0)
                LazyItems.item(scope, ComposableBlock(-2051297169, trailer, true))
                Unit
            }
            // Performs one scroll step of an animation and cancels the animation's job when the
            // scroll falls short.
            6 -> {
                val node = first as ScrollNode
                val job = second as Job
                val session = third as ScrollSession
                val delta = argument as Float
                // direction is ±1, so multiplying the consumed amount by it again below undoes the
                // sign flip applied to delta here.
                val direction = if (node.reverseDirection) 1.0F else -1.0F
                val scaled = direction * delta
                val logic = node.scrollLogic
                // The scaled delta passes through reverseIfNeeded and then becomes an offset
                // before it is dispatched with performScroll.
                val offset = logic.toOffset(logic.reverseIfNeeded(scaled))
                val sessionLogic = session.logic
                // The offset returned by performScroll is reversed back, converted to a float and
                // put in the same sign as delta.
                val consumed = logic.toFloat(
                    logic.reverseOffset(sessionLogic.performScroll(sessionLogic.dispatchScope, offset, 1))
                ) * direction
                // The check compares magnitudes only. With delta 10 and consumed 4, the job is
                // cancelled. With consumed 10, the animation continues.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    Coroutines.cancel(
                        job,
                        "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")",
                        null
                    )
                }
                Unit
            }
            // Builds the same five-item text context menu for a LegacySelectionManager. Each
            // action is wrapped in a MenuCallback, and the selection and editable state come from
            // the manager.
            7 -> {
                val manager = first as LegacySelectionManager
                val scope = second as Scope
                val context = third as Context
                val builder = argument as MenuBuilder
                builder.separator()
                val components = builder.components
                // The editable flag is an observable holding a Boolean, and it is cast on every
                // read.
                val canCut = !TextRangeValue.isCollapsed(manager.value().selection) && (manager.editable.value as Boolean)
                val cutTask = ClipboardTask(manager, null, 1)
                val cutLauncher = ScopedLauncher(scope, cutTask, 1)
                val resources = context.resources
                // Cut, copy, paste and autofill pass null as the second action. Select all is the
                // only item with a second ManagerAction.
                val cutAction = MenuCallback(14, cutLauncher, null)
                if (canCut) {
                    val label = resources.getString(android.R.string.cut)
                    components.add(MenuItem(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, cutAction))
                }
                val collapsed = TextRangeValue.isCollapsed(manager.value().selection)
                val copyTask = ClipboardTask(manager, null, 2)
                val copyLauncher = ScopedLauncher(scope, copyTask, 1)
                val copyResources = context.resources
                val copyAction = MenuCallback(14, copyLauncher, null)
                if (!collapsed) {
                    val label = copyResources.getString(android.R.string.copy)
                    components.add(MenuItem(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, copyAction))
                }
                var canPaste = false
                // Paste needs an editable field and a current clip entry whose description lists a
                // text MIME type. A missing entry or a non-text clip hides paste.
                if (manager.editable.value as Boolean) {
                    val entry = manager.clipEntry.value as ClipEntry?
                    if (entry != null && entry.clipData.description.hasMimeType("text/*")) {
                        canPaste = true
                    }
                }
                val pasteTask = ClipboardTask(manager, null, 3)
                val pasteLauncher = ScopedLauncher(scope, pasteTask, 1)
                val pasteResources = context.resources
                val pasteAction = MenuCallback(14, pasteLauncher, null)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    components.add(MenuItem(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, pasteAction))
                }
                // Shown unless the selection length already equals the full text length.
                val canSelectAll = TextRangeValue.length(manager.value().selection) !=
                    manager.value().annotatedString.text.length
                val selectAllFinish = ManagerAction(manager, 0)
                val selectAll = ManagerAction(manager, 1)
                val selectAllResources = context.resources
                val selectAllAction = MenuCallback(14, selectAll, selectAllFinish)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    components.add(
                        MenuItem(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction)
                    )
                }
                // Autofill is offered only from API 26, and only when the field is editable and
                // the selection is collapsed.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofill = TextMenuEntry.Autofill
                    val canAutofill = (manager.editable.value as Boolean) &&
                        TextRangeValue.isCollapsed(manager.value().selection)
                    val autofillAction = ManagerAction(manager, 2)
                    val autofillResources = context.resources
                    val autofillClick = MenuCallback(14, autofillAction, null)
                    if (canAutofill) {
                        val key = autofill.key
                        val label = autofillResources.getString(autofill.labelRes)
                        val iconAttr = autofill.iconAttr
                        components.add(MenuItem(key, label, iconAttr, autofillClick))
                    }
                }
                builder.separator()
                Unit
            }
            // Fills a list screen with a header item and a divider. The rows are added as one
            // further item.
            8 -> {
                val listState = first as EntryListState
                val onEvent = second as (Any?) -> Any?
                val sharedState = third as MutableValue
                val scope = argument as LazyItems
                // The header receives the list state, onEvent and the shared mutable value, so it
                // can read and write that value.
                val header = ListHeaderItem(listState, onEvent, sharedState, 1)
                LazyItems.item(scope, ComposableBlock(-1466514862, header, true))
                // The divider is added even when the list has no entries.
                LazyItems.item(scope, ListSingletons.divider)
                // All entries are drawn inside one RowsContent item, not one lazy item per entry,
                // and that item is left out when the list is empty.
                if (!listState.entries.isEmpty()) {
                    val rows = RowsContent(10, onEvent, listState)
                    LazyItems.item(scope, ComposableBlock(-236594345, rows, true))
                }
                Unit
            }
            // Reports that an option was picked.
            9 -> {
                val beforeSelect = first as () -> Any?
                val onEvent = second as (Any?) -> Any?
                val source = third as SourceRef
                val option = argument as PickedOption
                // beforeSelect runs before the event is sent, so its effects are in place when
                // OptionSelected is handled.
                beforeSelect.invoke()
                onEvent.invoke(OptionSelected(source, option))
                Unit
            }
            // Runs the tap callback and then, depending on the panel state, gives haptic feedback.
            10 -> {
                val onTap = first as () -> Any?
                val panel = second as PanelState
                val haptics = third as HapticPerformer
                onTap.invoke()
                // isOpen is checked after onTap, so the haptic reflects the panel state the tap
                // produced.
                if (panel.isOpen()) {
                    haptics.perform(0)
                }
                Unit
            }
            // Launches a sheet animation toward the target value in the captured scope and
            // attaches SheetCompletion, holding the sheet and onDone, as the job's completion
            // handler.
            11 -> {
                val scope = first as Scope
                val sheet = second as SheetController
                val onDone = third as () -> Any?
                val target = argument as Float
                // No check is made for a running animation, so each invocation launches its own
                // job.
                Coroutines.launch(scope, null, null, SheetAnimation(sheet, target, null, 0), 3)
                    .invokeOnCompletion(SheetCompletion(sheet, onDone, 1))
                Unit
            }
            // Draws content with a horizontal gap cut for a floating label. For example, take a
            // canvas 300 wide, a label 80×20, paddings of 16, a cutout padding of 4, and an align
            // result of 0. Then labelStart is 16 and the center is 56. The clip runs from 12 to
            // 100 horizontally and from −10 to 10 vertically.
            12 -> {
                val sizeProvider = first as LabelSizeProvider
                val insets = second as Insets
                val alignment = third as HorizontalAlign
                val drawing = argument as ContentDrawing
                // The packed size keeps the width as float bits in the high 32 bits and the height
                // in the low 32 bits.
                val labelSize = (sizeProvider.invoke() as SizeValue).packed
                val labelWidth = Float.fromBits((labelSize shr 32).toInt())
                // A width of zero or less means there is no label to cut around, so content is
                // drawn without clipping.
                if (labelWidth > 0.0F) {
                    val cutoutPadding = drawing.toPx(OutlineDefaults.cutoutPadding)
                    val canvasScope = drawing.canvasScope
                    val startPadding = drawing.toPx(insets.start(drawing.layoutDirection))
                    val endPadding = drawing.toPx(insets.end(drawing.layoutDirection))
                    // The label is aligned within the canvas width minus both paddings. The start
                    // padding is then added back to return to canvas coordinates.
                    val labelStart = alignment.align(
                        CommonUtils.roundToInt(labelWidth),
                        CommonUtils.roundToInt(
                            Float.fromBits((canvasScope.size() shr 32).toInt()) - startPadding - endPadding
                        ),
                        drawing.layoutDirection
                    ) + startPadding
                    val two = 2f
                    val halfWidth = labelWidth / two
                    val center = labelStart + halfWidth
                    val rawLeft = center - halfWidth - cutoutPadding
                    // The cutout is clamped to the canvas, so a label near the start cannot
                    // produce a negative left edge.
                    val left = if (rawLeft < 0.0F) 0.0F else rawLeft
                    val rawRight = center + halfWidth + cutoutPadding
                    val width = Float.fromBits((canvasScope.size() shr 32).toInt())
                    // The right edge is clamped the same way, to the canvas width.
                    val right = if (rawRight > width) width else rawRight
                    val labelHeight = Float.fromBits((labelSize and 0xffffffffL).toInt())
                    // The rectangle is centered on y = 0, half the label height above it and half
                    // below.
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.currentSize()
                    // The canvas is saved before the clip is applied, so the clip affects only
                    // this drawContent call.
                    drawContext.canvas().save()
                    try {
                        ((drawContext.transform as DrawTransform).context as DrawContextHandle).canvas()
                            .clipRect(left, top, right, bottom, 0)
                        drawing.drawContent()
                    } finally {
                        // Runs in finally, so the canvas and the previous size are restored even
                        // if drawContent throws.
                        DrawUtils.restore(drawContext, previousSize)
                    }
                } else {
                    drawing.drawContent()
                }
                Unit
            }
            // Registers a dismiss semantics action with the given label. Running that action runs
            // a ScopedTask bound to the scope and the popup state.
            13 -> {
                val label = first as String?
                val scope = second as Scope
                val popupState = third as PopupState
                val receiver = argument as SemanticsReceiver
                val dismissTask = ScopedTask(24, scope, popupState)
                // A null label is passed through unchanged to LabeledAction.
                receiver.set(SemanticsKeys.dismiss, LabeledAction(label, dismissTask))
                Unit
            }
            // Places a draggable child along its orientation axis, with the offset rounded to
            // whole pixels.
            14 -> {
                val measureContext = first as MeasureScope
                val node = second as DraggableNode
                val placeable = third as Placeable
                val placement = argument as PlacementContext
                val offset: Float
                // The lookahead pass places the child at the anchor for the target value. The main
                // pass uses the current offset, which requireOffset demands to be available.
                if (measureContext.isLookingAhead()) {
                    offset = node.anchorState.anchors().positionOf(node.anchorState.targetValue.value)
                } else {
                    offset = node.anchorState.requireOffset()
                }
                val orientation = node.orientation
                // Only the axis matching the orientation gets the offset, and the other coordinate
                // is 0.
                val x = if (orientation == Axis.Horizontal) offset else 0.0F
                val y = if (orientation != Axis.Vertical) 0.0F else offset
                // The placing flag is true only for the duration of the place call.
                placement.placing = true
                placement.place(placeable, CommonUtils.roundToInt(x), CommonUtils.roundToInt(y), 0.0F)
                placement.placing = false
                Unit
            }
            // Adds a lifecycle observer that receives the event and the shared value. This is the
            // one branch that returns an object other than Unit: a DisposeCallback built from the
            // same owner and observer.
            15 -> {
                val owner = first as LifecycleOwner
                val event = second as androidx.lifecycle.Lifecycle.Event
                val sharedState = third as MutableValue
                val observer = LifecycleStateObserver(0, event, sharedState)
                owner.lifecycle.addObserver(observer)
                DisposeCallback(4, owner, observer)
            }
            // Draws the text field's highlights and then its text. Only the layout proxy must be
            // present, and nothing is drawn without it.
            16 -> {
                val editorState = first as EditorState
                val selectionRange = (second as EditValue).selection
                val offsetMap = third as OffsetMap
                val drawScope = argument as DrawingScope
                val layoutProxy = editorState.layoutProxy()
                if (layoutProxy != null) {
                    val drawCanvas = drawScope.drawContext().canvas()
                    // Only one range is filled per call. highlightRange takes priority, then
                    // previewRange, then the editor selection, and the first non-collapsed one
                    // wins.
                    val highlight = (editorState.highlightRange.value as TextRangeValue).packed
                    val preview = (editorState.previewRange.value as TextRangeValue).packed
                    val layoutResult = layoutProxy.result
                    val paint = editorState.highlightPaint
                    val highlightColor = editorState.highlightColor
                    // Range ends are mapped through offsetMap into transformed text. A range that
                    // maps to equal offsets draws no path.
                    if (!TextRangeValue.isCollapsed(highlight)) {
                        paint.setColor(highlightColor)
                        val start = offsetMap.toTransformed(TextRangeValue.min(highlight))
                        val end = offsetMap.toTransformed(TextRangeValue.max(highlight))
                        if (start != end) {
                            drawCanvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(preview)) {
                        // The preview fill starts from the text style's color, or
                        // ColorValue.fallback when that color is unspecified.
                        val styleColor = layoutResult.input.style.color()
                        val styleColorValue = ColorValue(styleColor)
                        var color: ColorValue? = null
                        // 16L marks an unspecified color
                        if (styleColor != 16L) {
                            color = styleColorValue
                        }
                        val baseColor: Long
                        if (color != null) {
                            baseColor = color.packed
                        } else {
                            baseColor = ColorValue.fallback
                        }
                        // The preview keeps the base color and scales its alpha by 0.2. An opaque
                        // color becomes alpha 0.2, and alpha 0.5 becomes 0.1.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2F, baseColor))
                        val start = offsetMap.toTransformed(TextRangeValue.min(preview))
                        val end = offsetMap.toTransformed(TextRangeValue.max(preview))
                        if (start != end) {
                            drawCanvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    } else if (!TextRangeValue.isCollapsed(selectionRange)) {
                        // The plain selection uses the same highlightColor as the explicit
                        // highlight range.
                        paint.setColor(highlightColor)
                        val start = offsetMap.toTransformed(TextRangeValue.min(selectionRange))
                        val end = offsetMap.toTransformed(TextRangeValue.max(selectionRange))
                        if (start != end) {
                            drawCanvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    }
                    // The text is painted after the highlight path, so the highlight lies beneath
                    // the glyphs.
                    TextDrawer.paint(drawCanvas, layoutResult)
                }
                Unit
            }
            // Maps one span range in a sequence. A StyleSpan that directly follows a range equal
            // to target, with the same start and end as target, is replaced by replacement, or by
            // a new StyleSpan when replacement is null.
            17 -> {
                val matchedPrevious = first as Ref.BooleanRef
                val target = second as SpanRange
                val replacement = third as StyleSpan?
                val range = argument as SpanRange
                val result: SpanRange
                // matchedPrevious carries state between calls, so ranges must be passed in
                // sequence order for "directly follows" to hold.
                if (matchedPrevious.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    // For example, with target A(0,5), the sequence A(0,5), S(0,5) turns S into
                    // replacement(0,5), while S(0,6) would be kept.
                    if (item is StyleSpan && start == target.start && end == target.end) {
                        result = SpanRange(replacement ?: StyleSpan(), start, end)
                    } else {
                        result = range
                    }
                } else {
                    result = range
                }
                // This is updated after the decision, so the current range affects only the next
                // call.
                matchedPrevious.element = target == range
                result
            }
            // Applies a list of edit commands to editNode. The input session is notified first,
            // when there is one, and then the new value goes to onValueChange.
            18 -> {
                val editNode = first as EditNode
                val onValueChange = second as (Any?) -> Any?
                val sessionRef = third as Ref.ObjectRef<*>
                val commands = argument as List<*>
                // The session is read from the ref on each call, so a session set after
                // construction is still picked up.
                val session = sessionRef.element as InputSession?
                val newValue = editNode.apply(commands)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                onValueChange.invoke(newValue)
                Unit
            }
            // Passes the argument as the prepared selection and returns Unit.
            19 -> handleKeyCommand(argument)
            // Renders each MenuContent component into the menu scope in list order. Components
            // that are not an item, a process-text group or a separator are skipped.
            20 -> {
                val content = first as MenuContent
                val context = second as Context
                val session = third as MenuSession
                val menuScope = argument as MenuScope
                val components = content.components
                val size = components.size
                for (index in 0 until size) {
                    val component = components[index] as MenuComponent
                    if (component is MenuItem) {
                        val label = MenuLabel(component, 5)
                        // An iconAttr of 0 means the item gets no icon.
                        val icon: ComposableBlock?
                        if (component.iconAttr == 0) {
                            icon = null
                        } else {
                            val iconContent = MenuIcon(component, 6)
                            icon = ComposableBlock(-1930700965, iconContent, true)
                        }
                        // Each item's click goes through MenuItemClick, which holds the component
                        // and the menu session.
                        MenuScope.item(menuScope, label, icon, MenuItemClick(7, component, session), 6)
                    } else if (component is ProcessTextGroup) {
                        // Process-text entries are added only on API 28 and later. On older
                        // devices the group contributes nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ProcessTextMenu.addItems(menuScope, context, component)
                        }
                    } else if (component is MenuSeparator) {
                        // Separators become the shared MenuDivider instance.
                        menuScope.entries.add(MenuDivider.INSTANCE)
                    }
                }
                Unit
            }
            else -> {
                // Handles a pending notification request that is still stored in pendingRequest.
                val context = first as Context
                val onEvent = second as (Any?) -> Any?
                val pendingRequest = third as MutableValue
                // When POST_NOTIFICATIONS is granted, the stored value chooses which enable event
                // to send. Any other value sends nothing.
                if (Permissions.isGranted(context, "android.permission.POST_NOTIFICATIONS")) {
                    val value = pendingRequest.value as String?
                    if (value == "Pushes") {
                        onEvent.invoke(PushesEnabled(true))
                    } else if (value == "Toolbar") {
                        onEvent.invoke(ToolbarEnabled(true))
                    }
                }
                // Runs whether or not the permission was granted, so a later call will not send
                // the same event again from the same stored request.
                pendingRequest.value = ""
                Unit
            }
        }
    }
}
