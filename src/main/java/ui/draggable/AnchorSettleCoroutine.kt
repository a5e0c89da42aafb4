/*
 * Settles an anchored draggable onto a target anchor by animating from its offset with the snap
 * spec and velocity, applying each frame through dragTo.
 */
package ui.draggable

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState

// Animates from the current offset to the target's anchor, dragging along the way.
internal suspend fun <T> AnchoredDragScope.settle(
    state: AnchoredDraggableState<T>,
    anchors: MapDraggableAnchors<T>,
    target: T,
    velocity: Float,
) {
    val targetOffset = anchors.positionOf(target)

    // positionOf gives NaN for a target without an anchor, so such a target skips the animation.
    if (!targetOffset.isNaN()) {
        // A NaN current offset is animated from 0.
        var previousValue = if (state.offset.isNaN()) 0f else state.offset
        animate(previousValue, targetOffset, velocity, state.snapAnimationSpec) { value, currentVelocity ->
            dragTo(value, currentVelocity)
            previousValue = value
        }
    }
}
