package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** An int held in snapshot state, such as the index of a sequence's current item: Compose's own. */
class ListState(value: Int) : MutableIntState by mutableIntStateOf(value)
