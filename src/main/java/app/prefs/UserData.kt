package app.prefs

/** The user's reward balance: coins, coins earned in total, chests and the last reward. */
class UserData private constructor(
    val coins: Int,
    val totalCoinsEarned: Int,
    val chestCount: Int,
    val rewardInfo: RewardInfo,
) {
    fun toBuilder(): Builder = Builder(coins, totalCoinsEarned, chestCount, rewardInfo)

    override fun equals(other: Any?): Boolean = other is UserData && other.coins == coins &&
        other.totalCoinsEarned == totalCoinsEarned && other.chestCount == chestCount && other.rewardInfo == rewardInfo

    override fun hashCode(): Int = ((coins * 31 + totalCoinsEarned) * 31 + chestCount) * 31 + rewardInfo.hashCode()

    class Builder internal constructor(
        var coins: Int,
        var totalCoinsEarned: Int,
        var chestCount: Int,
        var rewardInfo: RewardInfo,
    ) {
        fun setCoins(value: Int): Builder = apply { coins = value }

        fun setTotalCoinsEarned(value: Int): Builder = apply { totalCoinsEarned = value }

        fun setChestCount(value: Int): Builder = apply { chestCount = value }

        fun setRewardInfo(value: RewardInfo.Builder): Builder = apply { rewardInfo = value.build() }

        fun build(): UserData = UserData(coins, totalCoinsEarned, chestCount, rewardInfo)
    }

    companion object {
        @JvmStatic
        fun getDefaultInstance(): UserData = UserData(0, 0, 0, RewardInfo.newBuilder().build())

        @JvmStatic
        fun newBuilder(): Builder = getDefaultInstance().toBuilder()
    }
}
