package tracking

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect

/**
 * Remembers where an onboarding item was last laid out, so a highlight can be drawn over it.
 * Layout callbacks write [bounds]; readers recompose when it changes.
 */
class BoundsTracker {
    @JvmField
    val bounds: TrackedBounds = TrackedBounds()
}

/** The last bounds reported for a tracked item, null until it has been laid out once. */
class TrackedBounds {
    var value: Rect? by mutableStateOf(null)
        private set

    fun update(bounds: Rect) {
        value = bounds
    }
}
