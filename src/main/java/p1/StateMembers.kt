package p1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** A state's current value, read in the compiled code's getter form. */
fun <T> State<T>.getValue(): T = value

/** Sets a mutable state's value, in the compiled code's setter form. */
fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
