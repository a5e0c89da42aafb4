package app.motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
import app.lazy.ItemPlacementAnimation

/** Each frame of a placement animation towards [delta]: the item redraws at the new offset. */
class PlacementUpdateLambda(
    private val node: ItemPlacementAnimation,
    private val delta: IntOffset,
    private val kind: Int,
) : (Animatable<IntOffset, AnimationVector2D>) -> Unit {
    override fun invoke(animatable: Animatable<IntOffset, AnimationVector2D>) {
        node.onAnimationChanged()
    }
}
