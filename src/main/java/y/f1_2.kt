package y

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Decay animations in compiled form: [a] the platform's spline-based fling decay, remembered. */
object f1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(composer: Composer): DecayAnimationSpec<Float> {
        val content: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay() }
        return (content as (Composer, Int) -> DecayAnimationSpec<Float>)(composer, 0)
    }
}
