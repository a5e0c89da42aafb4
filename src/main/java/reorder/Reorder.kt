package reorder

import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.ui.geometry.Offset

/** The state of a reorderable list: the keys of the items that can be dragged. */
class ReorderState {
    val itemKeys: MutableSet<Long?> = mutableStateSetOf()
}

/**
 * What an item of a reorderable list knows: its list's [state], its [key], and where it lies in
 * the root ([position], read when called).
 */
class ReorderItemScope(val state: ReorderState, val key: Long?, val position: () -> Offset)
