package main

import app.actions.AdManager
import base.BaseViewModel
import repository.RemoteConfigRepository

/** The main activity's state: whether its content shows in the all-screens mode. */
data class MainState(val isAllScreenMode: Boolean = false)

/**
 * The main activity's view model. The remote config's screen mode and the subscription decide,
 * on each config update (app.splash.SplashAction kind 1), whether the content covers all screens.
 */
class MainViewModel(
    val remoteConfigRepository: RemoteConfigRepository,
    val subscriptionRepository: AdManager,
) : BaseViewModel<MainState, Any, Any>(MainState()) {

    suspend fun applyScreenMode(showOnAllScreens: Boolean) {
        reduceState { copy(isAllScreenMode = showOnAllScreens) }
    }
}
