/*
 * View model that holds ChestUiState. It runs the init use case when it is created. It maps each
 * ChestUiEvent to a state update, a Close effect or a launched use case. A chest click goes to
 * openChestCoroutine with a reference to this view model's reduceState, which lets the coroutine
 * change the state.
 */
package app.rewards.chest

import app.chest.BackUseCase
import app.chest.ClickChestUseCase
import app.chest.ClickWatchAdsUseCase
import app.chest.InitUseCase
import app.chest3.ChestUiState
import app.chest.openChestCoroutine
import ads5.AdsManager
import fentanix.ui.AdapterReference
import wallpapers.rewards_chest.model.ChestUiEvent
import app.receiver.StatefulViewModel
import app.wallpaper.sync.FreeChestsScheduler

internal class RewardsChestViewModel(
    initUseCase: InitUseCase,
    private val backUseCase: BackUseCase,
    private val clickChestUseCase: ClickChestUseCase,
    private val clickWatchAdsUseCase: ClickWatchAdsUseCase,
    private val freeChestOpenUtil: FreeChestsScheduler,
) : StatefulViewModel<ChestUiState>(ChestUiState()) {

    init {
        launchIn { initUseCase(this@RewardsChestViewModel) }
    }

    /** Handles what the user does on the chest screen. */
    fun processUiEvent(event: ChestUiEvent) {
        // Init and Lifecycle share one branch, so every lifecycle event re-reads
        // AdsManager.isReady().
        when (event) {
            // The ad button follows whether a rewarded ad can be shown now.
            ChestUiEvent.Init, is ChestUiEvent.Lifecycle ->
                updateState { copy(isRewardAdsAvailable = AdsManager.isReady()) }
            ChestUiEvent.Back -> sendEffect(ChestSideEffect.Close)
            is ChestUiEvent.ChestClick -> launchIn {
                // The current state, the reducer reference and event.index, which identifies the
                // clicked chest, are passed together.
                openChestCoroutine(state, clickChestUseCase, AdapterReference(2, this@RewardsChestViewModel,
                    RewardsChestViewModel::class.java, "reduceState",
                    "reduceState(Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5),
                    event.index)
            }
            // The use case is launched in a coroutine so it can suspend, and it receives this view
            // model to act on.
            ChestUiEvent.WatchAds -> launchIn { clickWatchAdsUseCase(this@RewardsChestViewModel) }
        }
    }
}
