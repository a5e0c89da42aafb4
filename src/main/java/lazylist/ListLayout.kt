package lazylist

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListItemInfo

/**
 * A laid-out list: its items, its orientation ([textStyle]) and its viewport size packed into one
 * Long (width in the upper, height in the lower 32 bits), as ads4/MultiAdapter reads them.
 */
class EditorState(
    @JvmField val items: List<LazyListItemInfo>,
    @JvmField val textStyle: Orientation,
    private val viewportSize: Long,
) {
    fun charCode(): Long = viewportSize
}

/** Something whose current value can be copied out. */
fun interface LifecycleObserver {
    fun snapshot(): Any?
}
