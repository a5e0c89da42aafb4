package wallpapers.rewards_wheel.worker

import wallpapers.rewards_chest.worker.RewardNotificationApi

/** The free wheel spins' notification on the content server. */
object ApiProviderSpinWheel {
    val api = RewardNotificationApi("spin")
}
