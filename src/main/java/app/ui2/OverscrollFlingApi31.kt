package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode

/**
 * The edge-effect node of an [OverscrollState] on API 31 and above, where the edges stretch: the
 * effects are drawn over the whole content, with no padding.
 */
class OverscrollFlingApi31(
    pointerNode: SuspendingPointerInputModifierNode,
    state: OverscrollState,
    edgeEffects: EdgeEffects,
) : NavigatorProvider(pointerNode, state, edgeEffects, PaddingValues())
