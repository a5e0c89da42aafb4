package callbacks

import androidx.compose.runtime.MutableState

/** Callbacks on a state, by [kind]: each clears [state] (a dismiss). */
class StateLambda(private val state: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}
