package f0

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ModifierNodeElement

/**
 * The scrollable node of a scrolling container: it delegates to the node that the library's
 * [scrollable] modifier creates, and [k1] hands new parameters on to it.
 */
class y1_2(
    overscrollEffect: OverscrollEffect?,
    bringIntoViewSpec: BringIntoViewSpec?,
    flingBehavior: FlingBehavior?,
    orientation: Orientation?,
    state: ScrollableState?,
    interactionSource: MutableInteractionSource?,
    enabled: Boolean,
    reverseDirection: Boolean,
) : DelegatingNode() {
    private val scrollableNode: Modifier.Node =
        element(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec)
            .create()

    init {
        delegate(scrollableNode)
    }

    fun k1(
        overscrollEffect: OverscrollEffect?,
        bringIntoViewSpec: BringIntoViewSpec?,
        flingBehavior: FlingBehavior?,
        orientation: Orientation?,
        state: ScrollableState?,
        interactionSource: MutableInteractionSource?,
        enabled: Boolean,
        reverseDirection: Boolean,
    ) {
        element(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec)
            .update(scrollableNode)
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun element(
            state: ScrollableState?,
            orientation: Orientation?,
            overscrollEffect: OverscrollEffect?,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: FlingBehavior?,
            interactionSource: MutableInteractionSource?,
            bringIntoViewSpec: BringIntoViewSpec?,
        ): ModifierNodeElement<Modifier.Node> =
            Modifier.scrollable(
                state!!, orientation!!, overscrollEffect, enabled, reverseDirection, flingBehavior,
                interactionSource, bringIntoViewSpec,
            ) as ModifierNodeElement<Modifier.Node>
    }
}
