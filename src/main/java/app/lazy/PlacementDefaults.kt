package app.lazy

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/** Defaults of a lazy item's placement animation. */
object PlacementDefaults {
    /** Used when a running placement animation is interrupted, so its velocity carries over. */
    @JvmField
    val interruptionSpec: SpringSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset(1, 1))
}
