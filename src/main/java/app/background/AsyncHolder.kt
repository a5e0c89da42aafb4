package app.background

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The outcome of a load that completes once: the result, or the error it failed with. Both stay
 * null while it loads; AsyncStateCheck derives the loading, success and failure checks from them.
 */
class AsyncHolder {
    val resultState: MutableState<Any?> = mutableStateOf(null)
    val errorState: MutableState<Throwable?> = mutableStateOf(null)
}
