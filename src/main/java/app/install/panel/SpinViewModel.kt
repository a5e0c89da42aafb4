package app.install.panel

import app.coroutines.launchTask
import app.receiver.StatefulViewModel
import kotlin.coroutines.EmptyCoroutineContext
import spin.reward.ClickSpin
import spin.reward.SpinBackEvent
import spin.reward.SpinWheelClosed
import spin.reward.SpinWheelFinish
import spin.reward.WheelEvent
import wheelinit.InitLambda
import spin.reward.WheelUiState
import wheel.FeedParser
import wheel.WheelPreferences
import wheel.WheelSpinContext
import wheel.WheelSpinDependencies
import app.rewards2.RewardsWheelScheduler

/**
 * ViewModel of the spin wheel screen; starts the init use case when created.
 */
class SpinViewModel(
    initUseCase: WheelSpinContext,
    backUseCase: FeedParser,
    clickSpinUseCase: WheelSpinDependencies,
    spinFinishUseCase: WheelPreferences,
    freeWheelSpinUtil: RewardsWheelScheduler,
) : StatefulViewModel<WheelUiState>(WheelUiState(63)) {

    val backUseCase = backUseCase
    val clickSpinUseCase = clickSpinUseCase
    val spinFinishUseCase = spinFinishUseCase
    val freeWheelSpinUtil = freeWheelSpinUtil

    /**
     * The properties above are assigned before this block runs, so InitLambda sees a fully set up
     * this. Init starts on construction, not on first use.
     */
    init {
        StatefulViewModel.launchIn(this, null, InitLambda(initUseCase, this, null, 1), 3)
    }

    /**
     * The screen's input. Back, a spin and the end of a spin each run under their own key, so a
     * repeated tap is dropped while the first is handled; SpinWheelClosed refreshes the free spin.
     * Any other event throws.
     */
    fun processUiEvent(event: WheelEvent) {
        if (event is SpinBackEvent) {
            launchTask("Back", SideEffectLambda(this, null, 0))
        } else if (event is ClickSpin) {
            launchTask("ClickSpin", ReduceStateLambda(this, event, null, 0))
        } else if (event is SpinWheelFinish) {
            launchTask("SpinWheelFinish", ReduceStateLambda(this, event, null, 1))
        } else {
            if (event != SpinWheelClosed) {
                throw NoWhenBranchMatchedException()
            }
            launchTask(EmptyCoroutineContext, SideEffectLambda(this, null, 1))
        }
    }
}
