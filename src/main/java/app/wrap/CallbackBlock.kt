package app.wrap

import androidx.lifecycle.Lifecycle
import spin.reward.WheelEvent

/**
 * A screen's lifecycle callback, chosen by [kind]: it tells the screen's [onEvent] that the screen
 * resumed. Kind 8 is the wheel of fortune screen, whose resume event is [WheelEvent] itself.
 */
class CallbackBlock(private val onEvent: Function1<*, *>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        if (event == Lifecycle.Event.ON_RESUME) {
            @Suppress("UNCHECKED_CAST")
            when (kind) {
                8 -> (onEvent as (Any?) -> Any?).invoke(WheelEvent)
            }
        }
        return Unit
    }
}
