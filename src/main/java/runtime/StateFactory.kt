package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates snapshot state holders. */
object StateFactory {
    /** A new observable state holding [value], compared structurally. */
    @JvmStatic
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
}
