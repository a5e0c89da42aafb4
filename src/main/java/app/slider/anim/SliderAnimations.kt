/*
 * Drives scrolling from Compose animations inside a ScrollScope. On each animation frame, the
 * animated value is clamped to a limit and turned into a delta against what has already been
 * scrolled, then handed to updateAndSnap. updateAndSnap scrolls, reports the consumed amount and
 * stops the animation when the scroll falls short. Both animation methods return the distance
 * still left to the target, together with an animation state for a follow-up run.
 */
package app.slider.anim

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import kotlinx.coroutines.CancellationException

object SliderAnimations {

    const val defaultSize = 400f

    /**
     * Dotáhne posun decay animací; vrací zbývající posun a stav animace.
     */
    suspend fun animateToTarget(
        scrollScope: ScrollScope,
        targetDistance: Float,
        animatedOvershootDistance: AnimationState<Float, AnimationVector1D>,
        decaySpec: DecayAnimationSpec<Float>,
        onPositionUpdate: (Float) -> Unit
    ): SnapAnimationResult<Float, AnimationVector1D> {
        var lastExternalDistance = 0f
        // A non-zero velocity means motion is still carried in the state, so the run is passed as
        // sequential and continues from it.
        val shouldForce = animatedOvershootDistance.velocity != 0f
        animatedOvershootDistance.animateDecay(
            animationSpec       = decaySpec,
            sequentialAnimation = shouldForce
        ) {
            // value is the offset animated since the run began, so clamping it and subtracting the
            // running total gives this frame's step; for example, target 100 and values 30 then
            // 120 give deltas 30 and 70.
            val delta = clampToLimit(value, targetDistance) - lastExternalDistance
            updateAndSnap(this, scrollScope, onPositionUpdate, delta)
            lastExternalDistance += delta
        }
        // Unscrolled remainder: zero once the clamped value reached the target, non-zero if the
        // decay stopped short or was cancelled.
        val d = targetDistance - lastExternalDistance
        return SnapAnimationResult(d, animatedOvershootDistance)
    }

    /**
     * Animuje posun k cíli podle zadané specifikace; vrací zbývající posun
     * a stav animace s rychlostí omezenou na počáteční rychlost.
     */
    suspend fun animateWithOffset(
        scrollScope: ScrollScope,
        targetDistance: Float,
        cancelDistance: Float,
        animatedAreaDistance: AnimationState<Float, AnimationVector1D>,
        animationSpec: AnimationSpec<Float>,
        onPositionUpdate: (Float) -> Unit
    ): SnapAnimationResult<Float, AnimationVector1D> {
        var lastExternalDistance = 0f
        val initialVelocity = animatedAreaDistance.velocity
        val shouldForce = animatedAreaDistance.velocity != 0f
        animatedAreaDistance.animateTo(
            targetValue         = targetDistance,
            animationSpec       = animationSpec,
            sequentialAnimation = shouldForce
        ) {
            // Steps are clamped to cancelDistance rather than targetDistance, so scrolling stops
            // at that limit even while the animation heads on to the target.
            val delta = clampToLimit(value, cancelDistance) - lastExternalDistance
            updateAndSnap(this, scrollScope, onPositionUpdate, delta)
            lastExternalDistance += delta
        }
        // Clamps the end velocity by the starting velocity: a start of 500 and an end of 800 give
        // 500, and a start of 0 gives 0.
        val finalTarget = clampToLimit(animatedAreaDistance.velocity, initialVelocity)
        val result = targetDistance - lastExternalDistance
        val secondAnim = animatedAreaDistance.copy(velocity = finalTarget)
        return SnapAnimationResult(result, secondAnim)
    }

    // ── Posune o delta; pokud se posun nespotřeboval celý, animaci zruší
    fun updateAndSnap(
        animationScope: AnimationScope<Float, AnimationVector1D>,
        scrollScope:    ScrollScope,
        onValueChange:  (Float) -> Unit,
        delta:          Float
    ) {
        val resolved = try {
            scrollScope.scrollBy(delta)
        } catch (e: CancellationException) {
            // A cancelled scroll counts as nothing consumed and also stops the animation.
            animationScope.cancelAnimation()
            0f
        }
        onValueChange(resolved)
        // More than half a pixel left unconsumed, for example delta 10 with 4 scrolled, means the
        // scroll could not follow, so the animation stops.
        if (abs(delta - resolved) > 0.5f) {
            animationScope.cancelAnimation()
        }
    }

    // ── Omezí hodnotu na cíl ve směru jeho znaménka; při nulovém cíli vrací 0
    fun clampToLimit(lastExternalDistance: Float, targetDistance: Float): Float =
        if (targetDistance == 0f) 0f
        else if (targetDistance > 0f && lastExternalDistance > targetDistance) targetDistance
        else if (targetDistance < 0f && lastExternalDistance < targetDistance) targetDistance
        else lastExternalDistance
}
