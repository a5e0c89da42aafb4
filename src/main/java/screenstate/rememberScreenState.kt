package screenstate

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** The scroll position of a screen's content, kept across recompositions and recreation. */
@Composable
fun rememberScreenState(): ScrollState = rememberScrollState()
