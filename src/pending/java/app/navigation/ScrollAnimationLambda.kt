/*
 * Two suspend behaviours share one class, with stateIndex fixed by the constructor: the first
 * takes a fraction, a seekable transition state and a back stack entry, the second only a seek
 * animation. In the first mode the fraction's sign decides between seeking and settling onto the
 * entry under the state's mutex; in the second, a FrameStep built from the animation and the
 * duration scale is handed to the frame clock on each frame.
 */
package app.navigation

import composeruntime.RuntimeFunctions
import coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import androidx.navigation.NavBackStackEntry
import transition.Durations
import transition.FrameStep
import transition.Mutexes
import transition.SeekAnimation
import transition.SeekableState
import uilambdas.SeekLambda

/** Seeks a transition to a fraction (kind 0) or drives a seek animation once per frame
 * while the scope stays active (kind 1). */
class ScrollAnimationLambda : suspend (Any?) -> Any? {
    val stateIndex: Int
    var fraction = 0.0f
    var transitionState: Any? = null
    val target: Any?

    constructor(fraction: Float, transitionState: SeekableState, entry: NavBackStackEntry) {
        stateIndex = 0
        this.fraction = fraction
        this.transitionState = transitionState
        target = entry
    }

    constructor(animation: SeekAnimation) {
        stateIndex = 1
        target = animation
    }

    override suspend fun invoke(scopeArg: Any?): Any? {
        when (stateIndex) {
            0 -> {
                val state = transitionState as SeekableState
                val from = fraction
                // A positive fraction only seeks toward the current state and returns; a negative
                // fraction neither seeks nor settles. Example: 0.3 seeks, -0.5 returns at once, 0
                // goes on below.
                if (from > 0.0f) {
                    state.seekTo(from, state.currentState.value)
                }
                if (from != 0.0f) return Unit
                val entry = target as NavBackStackEntry
                val animation = state.currentAnimation
                // With a fraction of exactly 0, SeekLambda runs under the mutex only while an
                // animation exists and the state has not both targeted and reached the entry.
                if (!(animation == null ||
                        state.targetState.value == entry && state.currentState.value == entry)
                ) {
                    Mutexes.mutate(state.mutex, SeekLambda(state, entry, animation, null, 3))
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as CoroutineScope
                val durationScale = Durations.scale(scope.coroutineContext)
                while (CoroutineBuilders.isActive(scope)) {
                    val animation = target as SeekAnimation
                    val step = FrameStep(animation, durationScale)
                    RuntimeFunctions.frameClock(coroutineContext).awaitFrame(step)
                }
                return Unit
            }
        }
    }
}
