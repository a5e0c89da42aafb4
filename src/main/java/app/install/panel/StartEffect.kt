package app.install.panel

import kotlinx.coroutines.CoroutineScope
import spin.reward.SpinWheelClosed

/**
 * The effects a screen starts once, when it first shows; [kind] 0 is the wheel of fortune's: the
 * free spin's refill is checked ([SpinWheelClosed], the event the view model answers with a
 * refresh). [completion] is the compiled lambda's continuation slot.
 */
class StartEffect(
    private val kind: Int,
    private val onEvent: ((Any?) -> Any?)?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> onEvent?.invoke(SpinWheelClosed)
        }
    }
}
