package animation

import androidx.compose.animation.ExitTransition

/** How content disappears. */
typealias ExitSpec = ExitTransition

/** No exit animation. */
val ExitTransition.Companion.NONE: ExitTransition
    get() = ExitTransition.None
