package scroll

import androidx.compose.runtime.State

/** Tracks a list's scrolling: whether it scrolls now and whether it reached its end. */
class ScrollTracker(private val scrolling: State<Boolean>, @JvmField val atEnd: State<Boolean>) {
    fun isScrolling(): Boolean = scrolling.value
}

/** The axis a list scrolls along. */
typealias Axis = androidx.compose.foundation.gestures.Orientation
