package h3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A swiped-away card (ActionCoroutine kind 16): its horizontal offset and whether it shows. */
class SwipeController(
    val offset: Animatable<Float, AnimationVector1D> = Animatable(0f),
    val state: SwipeState = SwipeState(),
)

/** Whether the swiped card is visible. */
class SwipeState(val visible: MutableState<Boolean> = mutableStateOf(true))
