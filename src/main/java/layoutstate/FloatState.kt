package layoutstate

import androidx.compose.runtime.mutableFloatStateOf

/** A float that the composition observes. */
typealias FloatState = androidx.compose.runtime.MutableFloatState

/** A new observed float, starting at 0. */
fun FloatState(): FloatState = mutableFloatStateOf(0f)
