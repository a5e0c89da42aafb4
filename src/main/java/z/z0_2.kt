@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package z

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState

/** compose animation-core's seekable transition state, under the name the compiled callers use. */
typealias z0_2 = SeekableTransitionState<Any?>

/** Seeks the transition to [fraction] of the way to [targetState]. */
suspend fun SeekableTransitionState<Any?>.L(fraction: Float, targetState: Any?) = seekTo(fraction, targetState)

/*
 * The state's own fields and steps, as its duration-change lambda reads them: R8 merged that
 * lambda into the app's lambda classes, where the library's private members are reached by name.
 */

/** The transition's total duration, in nanoseconds. */
val SeekableTransitionState<*>.g: Long
    get() = totalDurationNanos

/** The step that recomputes the total duration. */
val SeekableTransitionState<*>.h: () -> Unit
    get() = field("recalculateTotalDurationNanos")

/** The running seek animation, if any. */
internal val SeekableTransitionState<*>.o: SeekableTransitionState.SeekingAnimationState?
    get() = field("currentAnimation")

/** Ends every running animation. */
fun SeekableTransitionState<*>.J() = call("endAllAnimations")

/** Seeks to the current fraction again. */
fun SeekableTransitionState<*>.M() = call("seekToFraction")

private fun <T> SeekableTransitionState<*>.field(name: String): T =
    SeekableTransitionState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

private fun SeekableTransitionState<*>.call(name: String) {
    SeekableTransitionState::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)
}

/** How far the seek animation has run, in nanoseconds. */
internal val SeekableTransitionState.SeekingAnimationState.a: Long
    get() = progressNanos

/** The seek animation's duration, in nanoseconds. */
internal var SeekableTransitionState.SeekingAnimationState.g: Long
    get() = durationNanos
    set(value) {
        durationNanos = value
    }

/** The seek animation's initial velocity, if it has one. */
internal val SeekableTransitionState.SeekingAnimationState.b: AnimationVector1D?
    get() = initialVelocity

/** Where the seek animation starts. */
internal val SeekableTransitionState.SeekingAnimationState.e: AnimationVector1D
    get() = this.start

/** The duration of the seek animation's spec, in nanoseconds. */
internal var SeekableTransitionState.SeekingAnimationState.h: Long
    get() = animationSpecDuration
    set(value) {
        animationSpecDuration = value
    }

/** The vector's component [index] (a 1D vector has only component 0). */
fun AnimationVector1D.a(index: Int): Float = if (index == 0) value else 0f
