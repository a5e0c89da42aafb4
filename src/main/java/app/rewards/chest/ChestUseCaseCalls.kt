package app.rewards.chest

import ads2.ClickRewardEvent
import ads5.AdsManager
import app.chest.ClickWatchAdsUseCase
import app.chest.InitUseCase
import app.chest.chestCoroutine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

/** One-shot effects of the chest screen. */
internal sealed interface ChestSideEffect {
    /** Leave the screen. */
    data object Close : ChestSideEffect
}

/**
 * The chest screen's start: keeps the screen's amethyst and free chest counts in step with the
 * saved preferences for as long as the view model lives.
 */
internal suspend operator fun InitUseCase.invoke(viewModel: RewardsChestViewModel) {
    combine(preferencesRepository.chestOpenCountFlow, preferencesRepository.freeChestsFlow) { amethysts, free ->
        amethysts.count to free.count
    }.collectLatest { (amethysts, freeChests) ->
        viewModel.reduceState { chestCoroutine(this, freeChests).copy(amethystCount = amethysts) }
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
