package app.chest

import kotlinx.coroutines.flow.first
import fentanix.ui.AdapterReference
import qd.EventLogger
import app.chest3.ChestItemInfo
import app.chest3.ChestState
import app.chest3.ChestUiState
import app.wallpaper9.VisibilityState

suspend fun openChestCoroutine(
    state: ChestUiState,
    deps: FreeChestDeps,
    adapter: AdapterReference,
    chestIndex: Int,
) {
    // With no free chests left, nothing is logged, stored or changed.
    if (state.freeChestCount <= 0) return
    EventLogger.log("Click_ButtonOpenChest_Shop_Chests", "Click_ButtonOpenChest_Shop_Chests", null)
    deps.preferencesRepository.setFreeSpinsStatus(VisibilityState.ENABLED)
    val rewardPool = listOf(20, 25, 30, 35)
    // The roll covers 101 values: 0..20 (21 values) gives no reward, 21..90 (70 values) picks from
    // the pool, 91..100 (10 values) gives 75.
    val reward = when ((0..100).random()) {
        in 21..90 -> rewardPool.random()
        in 91..100 -> 75
        else -> 0
    }
    // Only a nonzero reward is added to the amethysts.
    if (reward > 0) deps.preferencesRepository.addCrystals(reward)
    val updated = state.chests.toMutableList()
    // chestIndex must be a valid index into state.chests.
    updated[chestIndex] = ChestItemInfo(
        if (reward > 0) ChestState.OPENED_FULL else ChestState.OPENED_EMPTY,
        reward,
    )
    val newCount = state.freeChestCount - 1
    val usedFlag = deps.preferencesRepository.freeChestsFlow.first()
    // The last free chest was opened and the free opens were not used up before
    if (newCount == 0 && !usedFlag.isFreeOpensUsed) {
        deps.preferencesRepository.setFreeOpensUsed(true)
        deps.freeChestOpenUtil.scheduleOnIo()
        adapter.invoke { it.copy(isFreeOpensUsed = true) }
    }
    // The count is stored, then it and the chest list reach the adapter, after the used-opens flag.
    deps.preferencesRepository.setChestOpenCount(newCount)
    adapter.invoke { it.copy(freeChestCount = newCount, chests = updated) }
}
