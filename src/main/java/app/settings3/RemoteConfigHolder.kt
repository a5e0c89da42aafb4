package app.settings3

import app.actions.AdManager
import app.settings2.RemoteConfig

/** Fetches the remote config again (the service menu's config refresh). */
class RemoteConfigHolder(
    val remoteConfig: RemoteConfig,
    val adManager: AdManager,
) {
    suspend operator fun invoke() {
        remoteConfig.runSuspend()
    }
}
