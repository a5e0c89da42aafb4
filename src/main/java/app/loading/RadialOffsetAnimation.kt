/*
 * Animates the animatable to amplitude times the cosine of angleDegrees, over frameIndex
 * milliseconds with a sharp ease-out curve passed through z.d_2.m.
 */
package app.loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import kotlin.math.cos

class RadialOffsetAnimation(
    val animatable: Animatable<Float, AnimationVector1D>,
    val amplitude: Float,
    val angleDegrees: Float,
    val frameIndex: Int,
) {
    suspend fun run() {
        RIPPLE_COLORS
        // This converts degrees to radians, so 90 gives π/2 and a target of 0.
        val angleRad = (Math.PI * angleDegrees / 180f).toFloat()
        // animateTo suspends until the animation finishes, and a later animateTo on the same
        // animatable cancels it.
        animatable.animateTo(
            targetValue = amplitude * cos(angleRad),
            animationSpec = z.d_2.m(
                tween(
                    durationMillis = frameIndex,
                    easing = CubicBezierEasing(0.1f, 1f, 0f, 1f),
                ),
            ),
        )
    }
}
