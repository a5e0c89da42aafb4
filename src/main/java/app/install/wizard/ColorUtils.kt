package app.install.wizard

import androidx.compose.runtime.MutableState

/**
 * Small click actions of the install screens, by [kind]: 13 flips the flag held in [state] (the
 * preview's details toggle).
 */
class ColorUtils(
    private val state: MutableState<Any?>?,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            13 -> state?.let { it.value = it.value != true }
        }
        return Unit
    }
}
