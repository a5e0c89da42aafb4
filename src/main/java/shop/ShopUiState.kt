package shop

import kotlin.time.Duration

/**
 * Defaults are the loading state: empty lists, zero counts, no rewarded ad.
 */
data class ShopUiState(
    val isLoading: Boolean = true,
    val amethystCount: Int = 0,
    val discountDuration: Duration = Duration.ZERO,
    val products: List<ShopProduct> = emptyList(),
    val freeWaysToEarn: List<FreeWay> = emptyList(),
    val isRewardedAdsLoaded: Boolean = false,
)
