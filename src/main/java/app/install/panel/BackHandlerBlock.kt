package app.install.panel

import spin.reward.SpinBackEvent
import spin.reward.WheelUiState

/** The wheel of fortune's back press: it leaves the screen, except while the wheel turns. */
class BackHandlerBlock(
    private val state: WheelUiState?,
    private val onEvent: ((Any?) -> Any?)?,
) : () -> Any? {

    override fun invoke(): Any? {
        if (state?.isSpinRotating != true) {
            onEvent?.invoke(SpinBackEvent)
        }
        return Unit
    }
}
