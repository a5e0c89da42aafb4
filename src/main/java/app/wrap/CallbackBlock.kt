package app.wrap

import androidx.lifecycle.Lifecycle
import spin.reward.SpinWheelClosed

/**
 * A screen's lifecycle callback, chosen by [kind]: it tells the screen's [onEvent] that the screen
 * resumed. Kind 8 is the wheel of fortune screen, whose view model answers [SpinWheelClosed] with a
 * refresh of the free spin.
 */
class CallbackBlock(private val onEvent: Function1<*, *>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        if (event == Lifecycle.Event.ON_RESUME) {
            @Suppress("UNCHECKED_CAST")
            when (kind) {
                8 -> (onEvent as (Any?) -> Any?).invoke(SpinWheelClosed)
            }
        }
        return Unit
    }
}
