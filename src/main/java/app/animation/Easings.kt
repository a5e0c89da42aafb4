package app.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/** The easing curves the app's animations use. */
object Easings {
    @JvmField
    val fastOutSlowIn: Easing = FastOutSlowInEasing

    /** The standard Material curve, which the shimmer sweep starts with. */
    @JvmField
    val Standard: Easing = FastOutSlowInEasing

    @JvmField
    val linear: Easing = LinearEasing
}
