package app.install.panel

import app.receiver.StatefulViewModel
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
}
