/*
 * Pairs one chest's ChestState with its reward count.
 */
package app.chest3

data class ChestItemInfo(
    val status: ChestState,
    val rewardCount: Int
)
