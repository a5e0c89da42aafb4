package app.background

import kotlin.jvm.internal.Lambda

// Derived checks over the holder's result and error states, selected by [mode].
class AsyncStateCheck(
    val state: AsyncHolder,
    val mode: Int,
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        return when (mode) {
            // Mode 0 is true once either state is set; mode 2 only while both are still null.
            0 -> state.resultState.value != null || state.errorState.value != null
            1 -> state.errorState.value != null
            2 -> state.resultState.value == null && state.errorState.value == null
            else -> state.resultState.value != null
        }
    }
}
