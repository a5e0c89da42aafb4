package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One animated value of an endless transition: its endpoints, the animation between them and its
 * run flags. androidx.work.compat.DisabledState's last kind restarts it when an endpoint changes.
 */
class TransitionState(@JvmField var initialValue: Float, @JvmField var targetValue: Float) {
    @JvmField var animation: TargetAnimation? = null
    @JvmField val status = TransitionStatus()
    @JvmField var isFinished = false
    @JvmField var isDirty = false
}

/** Whether the transition runs, observed by the composition. */
class TransitionStatus {
    @JvmField
    val isRunning: MutableState<Boolean> = mutableStateOf(false)
}

/** The spec a value animates with when its caller gives none. */
typealias DefaultAnimationSpec = SpringSpec<Float>

object AnimationDefaults {
    @JvmField
    val defaultSpec: DefaultAnimationSpec = spring()
}

/** An animation between two fixed values. */
typealias TargetAnimation = TargetBasedAnimation<Float, AnimationVector1D>

fun TargetAnimation(converter: ValueConverter, spec: DefaultAnimationSpec, start: Float, end: Float, velocity: AnimationVector1D?): TargetAnimation =
    TargetBasedAnimation(spec, converter, start, end, velocity)
