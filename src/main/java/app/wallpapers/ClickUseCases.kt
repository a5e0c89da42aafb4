package app.wallpapers

import app.settings2.RemoteConfig

/** The main screen's "all interactive" click (ActionCoroutine kind 13): its interstitial flag is remote. */
class AllInteractiveClickUseCase(val remoteConfig: RemoteConfig)

/** The main screen's "luck" click (ActionCoroutine kind 14): its interstitial flag is remote. */
class LuckClickUseCase(val remoteConfig: RemoteConfig)
