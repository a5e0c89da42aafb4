/*
 * Keeps a text field's mutable editing buffer and a published copy of it, and sends the
 * differences between them to registered input-method observers and to an undo history. Edits land
 * in state. syncState or onValueChange then builds an AnnotatedText and passes it to
 * notifyObservers, which stores it in snapshotState and tells each observer's input method to
 * restart or move its selection. Only syncState records undo, and it does so after notifying.
 */
package textfield

import android.view.View

import callbacks.ControllerCallback

import collection.ObjectVector

import compose.ComposeRuntime
import compose.MutableState

import app.di.Counters

import session.HintStep
import app.ads3.TaggedHolder

import stateops.SnapshotOps

import strings.StringHelpers

import undo.UndoBehavior
import undo.UndoHistory

import app.util4.AppUtils
import p1.getValue
import p1.setValue

class TextFieldController(text: String, selection: Long, inputSession: TaggedHolder) {
    val inputSession: TaggedHolder = inputSession
    /**
     * The buffer's initial selection goes through AppUtils.lengthPlus with the text length, while
     * snapshotState below keeps the given selection unchanged.
     */
    var state: EditingState = EditingState(
        AnnotatedText(text, AppUtils.lengthPlus(text.length, selection), null, null, null, null, 60),
        null,
        null,
        14)
    val isFocused: MutableState<Boolean> = ComposeRuntime.mutableStateOf(false)
    val snapshotState: MutableState<AnnotatedText> = ComposeRuntime.mutableStateOf(AnnotatedText(text, selection, null, null, null, null, 60))
    val inputListener: ControllerCallback = ControllerCallback(this, 2)
    /**
     * Observers start empty with room for 16 entries; notifyObservers reads only the first size
     * slots.
     */
    val observers: ObjectVector = ObjectVector(arrayOfNulls<HintStep>(16), 0)

    companion object {
        @JvmStatic
        fun syncState(controller: TextFieldController, allowSession: Boolean, undoBehavior: UndoBehavior) {
            // before is the last published value, and comparing it with the buffer leads to one of
            // three outcomes: return early, notify only, or notify and record undo.
            val before = controller.getSnapshot()
            if ((controller.state.getChanges().primary as ObjectVector).size == 0 && Counters.isEqual(before.selection, controller.state.selection)) {
                // Nothing visible changed, so observers need no update
                if (before.composition == controller.state.composition && before.annotations == controller.state.annotations && before.highlight == controller.state.highlight) {
                    return
                }
                val current = controller.state
                controller.notifyObservers(
                    controller.getSnapshot(),
                    AnnotatedText(controller.state.text.toString(), current.selection, current.composition, current.annotations, EditingOps.adjustHighlight(current.composition, current.highlight), null, 32),
                    allowSession)
                return
            }
            // An input restart is allowed only when the buffer holds recorded changes, so a change
            // of selection alone never restarts input.
            val restartAllowed = (controller.state.getChanges().primary as ObjectVector).size != 0
            val current = controller.state
            val after = AnnotatedText(controller.state.text.toString(), current.selection, current.composition, current.annotations, EditingOps.adjustHighlight(current.composition, current.highlight), null, 32)
            controller.notifyObservers(before, after, restartAllowed && allowSession)
            // Undo is recorded after observers are notified, using the change list the buffer
            // still holds.
            controller.recordUndo(before, after, controller.state.getChanges(), undoBehavior)
        }
    }

    fun getSnapshot(): AnnotatedText {
        return snapshotState.getValue()
    }

    fun recordUndo(oldValue: AnnotatedText, newValue: AnnotatedText, changes: TaggedHolder, behavior: UndoBehavior) {
        val session = inputSession
        when (behavior) {
            UndoBehavior.MERGE_ALLOWED -> EditingOps.recordChange(session, oldValue, newValue, changes, true)
            // Clearing drops the session's secondary state and empties both stacks, so no earlier
            // step can be undone or redone.
            UndoBehavior.CLEAR_HISTORY -> {
                (session.secondary as MutableState<Any?>).setValue(null)
                val history = session.primary as UndoHistory
                history.undoStack.clear()
                history.redoStack.clear()
            }
            UndoBehavior.MERGE_BLOCKED -> EditingOps.recordChange(session, oldValue, newValue, changes, false)
        }
    }

    fun setFocused(focused: Boolean) {
        isFocused.setValue(focused)
    }

    fun onValueChange(newState: EditingState, allowSession: Boolean, forceSession: Boolean) {
        // The pre-edit copy is taken first because the branches below overwrite or mutate state in
        // place.
        val old = EditingState.copy(state, 0L, null, 15)
        if (allowSession) {
            // Accepting the new value replaces the whole buffer and drops its composition,
            // annotations and highlight.
            state = EditingState(
                AnnotatedText(newState.text.toString(), newState.selection, null, null, null, null, 60),
                null,
                null,
                14)
        } else if (forceSession) {
            val current = state
            val range = newState.selection
            // Selection is packed as start in the high and end in the low 32 bits
            current.selectRange(AppUtils.rangeOf((range shr 32).toInt(), (range and 0xffffffffL).toInt()))
        }
        // Composition is cleared after any replacement or forced selection, and also when the
        // incoming composition differs from the old one.
        if (allowSession || forceSession || old.composition != newState.composition) {
            state.clearComposition(null)
        }
        notifyObservers(old, EditingState.copy(state, 0L, null, 15), true)
    }

    fun notifyObservers(oldValue: AnnotatedText, newValue: AnnotatedText, allowSession: Boolean) {
        snapshotState.setValue(newValue)
        // Every publish resets isFocused to false before observers run.
        setFocused(false)
        val content = observers.content
        val count = observers.size
        for (index in 0 until count) {
            val hint = content[index] as HintStep
            // The restart test does not depend on index, so every observer gets the same result:
            // restart only when sessions are allowed, the text differs and the old value had a
            // composition.
            val restart = allowSession && !StringHelpers.contentEquals(oldValue.text, newValue) && oldValue.composition != null
            val viewConfig = hint.inputSession
            if (restart) {
                viewConfig.getInputMethodManager().restartInput(viewConfig.primary as View)
            } else if (!Counters.isEqual(oldValue.selection, newValue.selection) || oldValue.composition != newValue.composition) {
                // Without a composition, both composition bounds are sent as -1.
                viewConfig.getInputMethodManager().updateSelection(
                    viewConfig.primary as View,
                    Counters.start(newValue.selection),
                    Counters.end(newValue.selection),
                    if (newValue.composition != null) Counters.start(newValue.composition!!.packedValue) else -1,
                    if (newValue.composition != null) Counters.end(newValue.composition!!.packedValue) else -1)
            }
        }
    }

    override fun toString(): String {
        // Read the state without notifying snapshot read observers
        val snapshot = SnapshotOps.currentSnapshot()
        val readObserver = if (snapshot != null) snapshot.getReadObserver() else null
        val previous = SnapshotOps.makeCurrentNonObservable(snapshot)
        // The finally block restores the previous snapshot state even if building the string
        // throws.
        try {
            return "TextFieldState(selection=" + Counters.asString(getSnapshot().selection) + ", text=\"" + getSnapshot().text + "\")"
        } finally {
            SnapshotOps.restoreNonObservable(snapshot, previous, readObserver)
        }
    }
}
