package transition

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** How long animations run. */
object Durations {
    /** The factor animation durations are scaled by in [context]; 1 when it sets none. */
    @JvmStatic
    fun scale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
