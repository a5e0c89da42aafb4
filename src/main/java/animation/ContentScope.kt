package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** The scope an animated content's transition is built in. */
typealias ContentScope = androidx.compose.animation.AnimatedContentTransitionScope<*>

/** The entering content fades in. */
fun enterTransition(): EnterTransition = fadeIn()

/** The leaving content fades out. */
fun exitTransition(): ExitTransition = fadeOut()
