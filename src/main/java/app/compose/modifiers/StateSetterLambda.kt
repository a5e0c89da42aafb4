/*
 * Serves many callback uses with one class: each instance wraps a MutableState and a fixed case
 * index, and invoking it writes to or reads from that state in the way the index selects. Most
 * cases store the argument, a flag or layout data taken from LayoutCoordinates. Cases 2 and 3
 * return a computed value, and every other case returns Unit.
 */
package app.compose.modifiers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Indexes outside 0..18 fall to the else case, and an argument of the wrong type throws
        // ClassCastException at its cast.
        when (caseIndex) {
            0 -> { state.value = true }
            1 -> { state.value = (value as LayoutCoordinates).boundsInWindow() }
            2 -> {
                val scope = value as LifecycleResumePauseEffectScope
                state.value = true
                // Returns the disposal result so that the lifecycle effect resets the flag to
                // false on pause or disposal.
                return scope.onPauseOrDispose { state.value = false }
            }
            // Here the state holds a Float transform, which is applied to the argument, and its
            // result is returned.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val transform = state.value as (Float) -> Float
                return transform(value as Float)
            }
            // Flips a stored Boolean and throws if the state holds anything else.
            4 -> { state.value = !state.value.let { it as Boolean } }
            5 -> { state.value = value }
            6 -> { state.value = (value as LayoutCoordinates).size }
            7 -> { state.value = value as Boolean }
            8 -> { state.value = value as LayoutCoordinates }
            9 -> { state.value = value }
            10 -> { state.value = false }
            11 -> { state.value = value }
            12 -> {
                // Stores b when c is true, otherwise a.
                val selection = value as f1.g_2
                state.value = if (selection.c) selection.b else selection.a
            }
            13 -> { state.value = value }
            // Here the state holds a callback, which is invoked with the argument, and its result
            // is dropped.
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (state.value as (Any?) -> Any?).invoke(value)
            }
            15 -> { state.value = null }
            16 -> { state.value = value as LayoutCoordinates }
            17 -> { state.value = value as LayoutCoordinates }
            18 -> { state.value = value }
            else -> { state.value = value as LayoutCoordinates }
        }
        return Unit
    }
}
