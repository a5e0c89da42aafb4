package app.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * What [trackPointerEvents] keeps up to date: [isUnmatched] is true while the last pointer event
 * was not a mouse event (app.input.matchesEvent), as for touch input, which it starts as.
 */
class PointerTracker {
    val isUnmatched: MutableState<Boolean> = mutableStateOf(true)
}
