package app.tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Effects keyed on a screen's flags; [kind] 7 is the wheel of fortune's: once a spin was asked for
 * ([second] set), the cover over the balance ([first]) is lifted and the request is taken, so the
 * next tap asks again. [completion] is the compiled lambda's continuation slot.
 */
class StateEffect(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val cover = first as MutableState<Any?>
                val trigger = second as MutableState<Any?>
                if (trigger.value == true) {
                    cover.value = false
                    trigger.value = false
                }
            }
        }
    }
}
