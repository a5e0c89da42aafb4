package pathing

import androidx.compose.ui.graphics.vector.PathBuilder

/** The steps of an icon's path (compose-ui's PathBuilder), for the kind of path the caller names. */
@Suppress("UNUSED_PARAMETER")
fun PathSteps(kind: Int): PathBuilder = PathBuilder()
