package animation

import androidx.compose.animation.EnterTransition

/** How content appears. */
typealias EnterSpec = EnterTransition

/** No enter animation. */
val EnterTransition.Companion.NONE: EnterTransition
    get() = EnterTransition.None
