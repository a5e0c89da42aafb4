package app.chest3

import kotlin.time.Duration

data class ChestUiState(
    val amethystCount: Int = 0,
    val freeChestCount: Int = 0,
    val isRewardAdsAvailable: Boolean = true,
    val chests: List<ChestItemInfo> = List(9) { ChestItemInfo(ChestState.CLOSED, 0) },
    val timeToGetFreeOpens: Duration = Duration.ZERO,
    val isFreeOpensUsed: Boolean = false
)
