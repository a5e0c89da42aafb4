package motion

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.State

/** A float that animates towards its targets. */
class AnimatedValue(initial: Float) {
    private val animatable = Animatable(initial)

    fun current(): Any? = animatable.value

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>) {
        animatable.animateTo(target, spec)
    }

    suspend fun snapTo(target: Float) = animatable.snapTo(target)
}

/** Told the final value when an animation ends. */
fun interface EndListener {
    fun onEnd(value: Any?)
}

/** Whether a running effect is still active; it stops once [active] is cleared. */
class ToggleState {
    @JvmField
    @Volatile
    var active: Boolean = true
}

/** A value whose current state can be copied out. */
class ValueState(@JvmField var value: Any?) {
    fun snapshot(): Any? = value
}

/** Records the last value read from [source]'s state; 0 while there is no source. */
class ValueTracker(@JvmField var source: Source?) {
    @JvmField
    var lastValue: Long = 0L

    class Source(@JvmField val current: State<*>)
}

/** The fades of selection marks, in their compiled form with the defaults mask. */
object Transitions {
    @JvmStatic
    fun fadeInSpec(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) fadeIn() else fadeIn(spec)

    @JvmStatic
    fun fadeOutSpec(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) fadeOut() else fadeOut(spec)
}
