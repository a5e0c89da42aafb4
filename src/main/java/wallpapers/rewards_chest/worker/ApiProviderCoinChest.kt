package wallpapers.rewards_chest.worker

/** The free chest's notification on the content server. */
object ApiProviderCoinChest {
    val api = RewardNotificationApi("chest")
}
