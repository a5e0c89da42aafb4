package app.lazy

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.IntOffset

/** A lazy list item's placement animation: the offset it is drawn at while it moves. */
class ItemPlacementAnimation(private val onChanged: () -> Unit = {}) {
    @JvmField
    val placementAnimation: Animatable<IntOffset, AnimationVector2D> = Animatable(IntOffset.Zero, IntOffset.VectorConverter)

    var isAnimating: Boolean by mutableStateOf(false)

    private var running = false

    fun setAnimationRunning(running: Boolean) {
        this.running = running
        isAnimating = running
    }

    /** Tells the item's layer to redraw at the new offset. */
    fun onAnimationChanged() = onChanged()
}
