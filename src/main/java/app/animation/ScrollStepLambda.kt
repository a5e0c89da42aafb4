package app.animation

import app.gestures.AxisScrollLogic
import app.gestures.AxisScrollScope

/** One frame of an animated scroll: scrolls by the change since the last frame ([last] holds it). */
class ScrollStepLambda(
    private val last: kotlin.jvm.internal.b0_2,
    private val logic: AxisScrollLogic,
    private val scope: AxisScrollScope,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.scrollBy(value - last.b)
        last.b = value
    }
}
