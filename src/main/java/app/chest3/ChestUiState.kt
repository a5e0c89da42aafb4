/*
 * Holds immutable chest screen state, and its companion copy builds a new instance field by field
 * from a bitmask.
 */
package app.chest3

import kotlin.time.Duration

/**
 * The defaults describe nine CLOSED chests with zero rewards and no wait before free opens.
 */
data class ChestUiState(
    val amethystCount: Int = 0,
    val freeChestCount: Int = 0,
    val isRewardAdsAvailable: Boolean = true,
    val chests: List<ChestItemInfo> = List(9) { ChestItemInfo(ChestState.CLOSED, 0) },
    val timeToGetFreeOpens: Duration = Duration.ZERO,
    val isFreeOpensUsed: Boolean = false
) {
    companion object {
        /** The copy that the compiled steps make: bit n of [mask] set keeps field n of [state], clear takes the value given here. */
        @JvmStatic
        @JvmName("copy")
        fun copy(state: ChestUiState, amethystCount: Int, freeChestCount: Int, isRewardAdsAvailable: Boolean, chests: List<ChestItemInfo>?, timeToGetFreeOpens: Duration, isFreeOpensUsed: Boolean, mask: Int): ChestUiState {
            // Field indices follow constructor order, so mask 62 keeps every field except
            // amethystCount.
            fun keep(field: Int) = mask and (1 shl field) != 0
            // chests is read only when bit 3 is clear, and it must then be non-null or the !!
            // throws.
            return ChestUiState(
                if (keep(0)) state.amethystCount else amethystCount,
                if (keep(1)) state.freeChestCount else freeChestCount,
                if (keep(2)) state.isRewardAdsAvailable else isRewardAdsAvailable,
                if (keep(3)) state.chests else chests!!,
                if (keep(4)) state.timeToGetFreeOpens else timeToGetFreeOpens,
                if (keep(5)) state.isFreeOpensUsed else isFreeOpensUsed,
            )
        }
    }
}
