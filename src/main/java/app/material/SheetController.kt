package app.material

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A bottom sheet's state as its anchors are computed: whether the half-expanded stop is skipped,
 * and the drag state holding where the sheet rests.
 */
class SheetController(@JvmField val skipPartiallyExpanded: Boolean, @JvmField val dragState: SheetDragState)

/** Where a dragged sheet currently rests. */
class SheetDragState(initial: SheetValue) {
    @JvmField
    val currentValueState: MutableState<SheetValue> = mutableStateOf(initial)
}

/** A block of a material component's content, composed with the caller's changed flags. */
fun interface MaterialContentBlock {
    fun render(changed: Int, composer: androidx.compose.runtime.Composer)
}
