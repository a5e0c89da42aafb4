package app.slider.anim

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

/** What a snap animation leaves: the offset still to scroll and the animation's final state. */
class SnapAnimationResult<T, V : AnimationVector>(
    val remainingOffset: T,
    val currentAnimationState: AnimationState<T, V>,
)
