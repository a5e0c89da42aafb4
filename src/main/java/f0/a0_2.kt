package f0

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** Gesture defaults of compiled code. */
object a0_2 {
    /** The press handler of a tap detector that was given none: it does nothing. */
    @JvmField
    val a: suspend PressGestureScope.(Offset) -> Unit = {}
}
