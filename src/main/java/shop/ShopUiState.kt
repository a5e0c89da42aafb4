/*
 * Immutable shop screen state. Its defaults describe a screen that is still loading, with zero
 * amethysts, no discount time and empty lists.
 */
package shop

import kotlin.time.Duration

data class ShopUiState(
    val isLoading: Boolean = true,
    val amethystCount: Int = 0,
    val discountDuration: Duration = Duration.ZERO,
    val products: List<ShopProduct> = emptyList(),
    val freeWaysToEarn: List<FreeWay> = emptyList(),
    val isRewardedAdsLoaded: Boolean = false,
) {
    companion object {
        /** The copy that the compiled steps make: bit n of [mask] set keeps field n of [state], clear takes the value given here. */
        @JvmStatic
        @JvmName("copy")
        fun copy(state: ShopUiState, isLoading: Boolean, amethystCount: Int, discountDuration: Duration, products: List<ShopProduct>?, freeWaysToEarn: List<FreeWay>?, isRewardedAdsLoaded: Boolean, mask: Int): ShopUiState {
            fun keep(field: Int) = mask and (1 shl field) != 0
            // For example, mask 9 (bits 0 and 3) keeps isLoading and products from state and takes
            // the other four fields from the arguments. products and freeWaysToEarn may be null
            // only when bit 3 or bit 4 is set; otherwise the !! throws NullPointerException.
            return ShopUiState(
                if (keep(0)) state.isLoading else isLoading,
                if (keep(1)) state.amethystCount else amethystCount,
                if (keep(2)) state.discountDuration else discountDuration,
                if (keep(3)) state.products else products!!,
                if (keep(4)) state.freeWaysToEarn else freeWaysToEarn!!,
                if (keep(5)) state.isRewardedAdsLoaded else isRewardedAdsLoaded,
            )
        }
    }
}
