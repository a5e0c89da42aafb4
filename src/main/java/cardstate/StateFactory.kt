package cardstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Makes the first value of a card's saveable flag (kind 3: deleted, kind 4: locked): not set. */
class StateFactory(private val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
