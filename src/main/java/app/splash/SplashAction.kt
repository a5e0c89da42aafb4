/*
 * Passes a remote-config change to one of two view models, chosen by the integer kind. The splash
 * path starts the progress display on the Default dispatcher. The main path logs a technical-works
 * event and recomputes a screen-mode flag. Each branch casts the view model to the type it
 * expects, so a kind that does not match its view model fails with ClassCastException.
 */
package app.splash

import analytics.Analytics
import base.BaseViewModel
import helpers.m
import kotlinx.coroutines.Dispatchers
import main.MainViewModel
import repository.RemoteConfigListener

/**
 * Reacts to remote config updates: kind 0 serves [SplashViewModel],
 * any other kind serves [MainViewModel].
 */
class SplashAction(
    val viewModel: BaseViewModel<*, *, *>,
    val kind: Int
) : RemoteConfigListener {

    override fun onConfigChanged() {
        when (kind) {
            0 -> {
                val splashViewModel = viewModel as SplashViewModel
                splashViewModel.launchIn(Dispatchers.Default) { showSplashProgress(splashViewModel) }
            }
            else -> {
                val mainViewModel = viewModel as MainViewModel
                val repository = mainViewModel.remoteConfigRepository
                // True only when the mode switch is on, the mode string is exactly "all_screen"
                // and the user is not subscribed; the && chain stops at the first false check.
                val showOnAllScreens = repository.isScreenModeEnabled()
                    && repository.getScreenMode() == "all_screen"
                    && !mainViewModel.subscriptionRepository.currentState().isSubscribed()

                // The event name is sent to Analytics and to m.K on every change that arrives
                // while the flag is on.
                if (repository.isTechnicalWorksEnabled()) {
                    Analytics.logEvent("Dialog_Technical_Works_Show")
                    m.K("Dialog_Technical_Works_Show")
                }

                mainViewModel.launchIn {
                    mainViewModel.applyScreenMode(showOnAllScreens)
                }
            }
        }
    }
}
