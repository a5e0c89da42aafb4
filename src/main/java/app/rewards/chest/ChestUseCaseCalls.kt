package app.rewards.chest

import ads2.ClickRewardEvent
import ads5.AdsManager
import app.chest.ClickWatchAdsUseCase
import app.chest.InitUseCase
import app.chest.MultiStepCoroutine
import fentanix.ui.AdapterReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** One-shot effects of the chest screen. */
internal sealed interface ChestSideEffect {
    /** Leave the screen. */
    data object Close : ChestSideEffect
}

/**
 * The chest screen's start (MultiStepCoroutine kind 0 on the view model's reduceState: the wait for
 * new free chests and the free chest count); the amethyst count follows the saved preferences, for
 * as long as the view model lives.
 */
internal suspend operator fun InitUseCase.invoke(viewModel: RewardsChestViewModel): Unit = coroutineScope {
    val reduceState = AdapterReference(2, viewModel, RewardsChestViewModel::class.java, "reduceState",
        "reduceState(Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6)
    launch(block = MultiStepCoroutine(this@invoke, reduceState, null, 0) as suspend CoroutineScope.() -> Unit)
    preferencesRepository.chestOpenCountFlow.collectLatest { amethysts ->
        viewModel.reduceState { copy(amethystCount = amethysts.count) }
    }
}

/**
 * Shows a rewarded ad; a watched ad gives one more free chest. When no ad can be shown the
 * screen's ad button says so.
 */
internal suspend operator fun ClickWatchAdsUseCase.invoke(viewModel: RewardsChestViewModel) {
    if (AdsManager.checkAdAvailability(ClickRewardEvent.clickFreeChest)) {
        val freeChests = preferencesRepository.freeChestsFlow.first().count
        preferencesRepository.setChestOpenCount(freeChests + 1)
    } else {
        viewModel.updateState { copy(isRewardAdsAvailable = false) }
    }
}
