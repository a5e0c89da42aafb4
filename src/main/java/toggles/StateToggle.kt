package toggles

import androidx.compose.runtime.MutableState

/** Flips [state] (a dialog's visibility): a click opens what is closed and closes what is open. */
class StateToggle(private val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = state.value != true
    }
}
