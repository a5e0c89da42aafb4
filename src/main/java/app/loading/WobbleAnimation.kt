/*
 * Runs two animations in sequence on one animatable. The first goes to
 * -amplitude·sin(angleDegrees) over frameIndex milliseconds. The second goes to 50 over 1000
 * milliseconds, after a delay of colors milliseconds, with an ease-in curve.
 */
package app.loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import kotlin.math.sin

class WobbleAnimation(
    val animatable: Animatable<Float, AnimationVector1D>,
    val amplitude: Float,
    val angleDegrees: Float,
    val frameIndex: Int,
    val colors: Int,
) {
    suspend fun run() {
        RIPPLE_COLORS
        animatable.animateTo(
            targetValue = -amplitude * sin((Math.PI * angleDegrees / 180f).toFloat()),
            animationSpec = z.d_2.m(
                tween(
                    durationMillis = frameIndex,
                    easing = CubicBezierEasing(0.1f, 1f, 0f, 1f),
                ),
            ),
        )
        // This starts only after the first animateTo returns. For amplitude 20 and angle 90, the
        // value reaches -20 and then 50.
        animatable.animateTo(
            targetValue = 50f,
            animationSpec = z.d_2.m(
                TweenSpec(
                    durationMillis = 1000,
                    delay = colors,
                    easing = CubicBezierEasing(0.12f, 0f, 0.39f, 0f),
                ),
            ),
        )
    }
}
