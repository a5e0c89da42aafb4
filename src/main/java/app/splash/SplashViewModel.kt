/*
 * Drives the splash screen. On creation it logs the screen view, registers for remote-config
 * changes and starts the start-up routine on a background dispatcher. Config changes reach it
 * through a SplashAction of kind 0, which is added in init and removed in onCleared. When
 * handleException is called it still opens the main screen, so a start-up failure does not leave
 * the user on the splash.
 */
package app.splash

import analytics.Analytics
import android.content.Intent
import appdata.LaunchDataParser
import base.BaseViewModel
import kotlin.coroutines.CoroutineContext
import helpers.m
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import app.settings2.PreferencesRepository
import repository.RemoteConfigRepository
import splashstate.OpenMainScreen
import splashstate.SplashState
import toolbar.ToolbarManager
import usecase.InitializeLifecycleStoreUseCase
import usecase.RequestNotificationPermissionUseCase

/**
 * The initial state passed to the base class holds two false flags, a 1200 ms duration and a null
 * value.
 */
class SplashViewModel(
    val launchIntent: Intent?,
    val preferencesRepository: PreferencesRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val initializeLifecycleStoreUseCase: InitializeLifecycleStoreUseCase,
    val requestNotificationPermissionUseCase: RequestNotificationPermissionUseCase,
    val toolbarManager: ToolbarManager
) : BaseViewModel<SplashState, Any, Any>(
    SplashState(
        false,
        false,
        1200.toDuration(DurationUnit.MILLISECONDS),
        null
    )
) {

    /**
     * Kept as a field so that onCleared removes the same instance that init added.
     */
    val configListener = SplashAction(this, 0)

    init {
        Analytics.logEvent("Show_Screen_SplashScreen")
        m.K("Show_Screen_SplashScreen")

        remoteConfigRepository.listeners.add(configListener)

        // Runs from the constructor, so start-up begins as soon as the view model exists.
        launchIn(Dispatchers.Default) { runSplashStartup(this@SplashViewModel) }
    }

    public override fun onCleared() {
        remoteConfigRepository.removeListener(configListener)
        super.onCleared()
    }

    override fun handleException(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
        // The open-main-screen effect is launched before delegating, so whatever super returns
        // only decides the return value.
        launchIn { sendEffect(OpenMainScreen(LaunchDataParser.parse(launchIntent))) }
        return super.handleException(coroutineContext, exception)
    }
}
