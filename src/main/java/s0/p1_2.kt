package s0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The scroll position of a single-line or multi-line text field (foundation's
 * TextFieldScrollerPosition): [a] the offset in pixels, [f] the axis it scrolls along.
 */
class p1_2(initialOrientation: Orientation, initial: Float = 0f) {
    @JvmField
    val a: MutableFloatState = mutableFloatStateOf(initial)

    @JvmField
    val f: MutableState<Orientation> = mutableStateOf(initialOrientation)
}
