package textselection

import selection.HandleKind

/** What a selection's handles move: the handle positions and the selection they make. */
interface SelectionManager {
    /** The haptics played as the selection changes; null when there are none. */
    val haptics: SelectionHaptics?

    /** Moves the [handle] to the packed position. */
    fun updateHandle(handle: HandleKind, position: Long)

    /** The selection the handles make now. */
    fun currentSelection(): Any?

    /** Applies [selection]; true when it changed. */
    fun applySelection(selection: Any?): Boolean
}

/** Plays a haptic feedback of a given type. */
fun interface SelectionHaptics {
    fun perform(type: Int)
}
