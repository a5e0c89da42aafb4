package z

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Value animations in compiled form. */
object e_2 {
    /** An Int animated towards [targetValue] by [animationSpec] (Compose's animateIntAsState). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        targetValue: Int,
        animationSpec: AnimationSpec<Int>?,
        label: String?,
        finishedListener: ((Int) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<Int> {
        val content: @Composable () -> State<Int> = {
            val spec = if (defaults and 0x2 != 0) spring(visibilityThreshold = Int.VisibilityThreshold) else animationSpec!!
            if (defaults and 0x4 != 0) animateIntAsState(targetValue, spec, finishedListener = finishedListener)
            else animateIntAsState(targetValue, spec, label!!, finishedListener)
        }
        return (content as (Composer, Int) -> State<Int>)(composer, 0)
    }
}
