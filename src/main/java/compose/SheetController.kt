package compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import animation.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import ui.draggable.DraggableAnchors

/**
 * A modal sheet's state as its motion-spec and dismiss lambdas use it (androidx.work.compat.DisabledState
 * kinds 2 and 3): the specs of its show, hide and settle moves and the drag state it rests in.
 */
class SheetController(@JvmField val draggableState: SheetDraggableState) {
    @JvmField var showSpec: AnimationSpec? = null
    @JvmField var hideSpec: AnimationSpec? = null
    @JvmField var settleSpec: AnimationSpec? = null
}

/** Where a sheet rests ([currentValueState], a [SheetValue]) and the stops it may rest at. */
class SheetDraggableState(initial: SheetValue, @JvmField var anchors: DraggableAnchors) {
    @JvmField
    val currentValueState: MutableState<Any?> = mutableStateOf(initial)
}

/** Moves the sheet: kind 0 to its half-expanded stop, any other kind hides it. */
class SheetActionBlock(
    private val controller: SheetController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.draggableState.currentValueState.value =
            if (kind == 0) SheetValue.PartiallyExpanded else SheetValue.Hidden
    }
}
