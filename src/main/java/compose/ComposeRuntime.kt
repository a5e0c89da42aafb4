package compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Snapshot state factories under the names the decompiled callers use. */
object ComposeRuntime {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
