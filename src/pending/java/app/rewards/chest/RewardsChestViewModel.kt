package app.rewards.chest

import app.chest.BackUseCase
import app.chest.ClickChestUseCase
import app.chest.ClickWatchAdsUseCase
import app.chest.InitUseCase
import app.chest3.ChestUiState
import app.receiver.StatefulViewModel
import app.wallpaper.sync.FreeChestsScheduler

/**
 * State starts as a default ChestUiState.
 */
internal class RewardsChestViewModel(
    initUseCase: InitUseCase,
    private val backUseCase: BackUseCase,
    private val clickChestUseCase: ClickChestUseCase,
    private val clickWatchAdsUseCase: ClickWatchAdsUseCase,
    private val freeChestOpenUtil: FreeChestsScheduler,
) : StatefulViewModel<ChestUiState>(ChestUiState()) {

    init {
        // This runs once per ViewModel instance, and the use case receives this ViewModel itself.
        launchIn { initUseCase(this@RewardsChestViewModel) }
    }
}
