/*
 * Runs the startup screen, whose state begins with two false flags, no error and the current
 * version info. initLifecycleModules, also run on retry, launches the lifecycle and startup
 * observers. On success it goes either to onboarding or to the main screen.
 */
package com.example.wallpaper.presentation.features.startup

import C0.VersionInfoProvider

import G0.LifecycleStore

import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.data.repository.PreferencesRepository

import d2.AppStartupEffect
import d2.AppStartupState
import d2.NavigateToMain
import d2.NavigateToOnboarding
import d2.animateInitial
import d2.observeLifecycle
import d2.observeStartup
import d2.reportFailure

import eb.Q_2

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.first

import j1.ContentRenderTracker

import w0.InterstitialProvider

import w2.reportCoreException

import x0.AdPlacement

class AppStartupViewModel(
    val lifecycleStore: LifecycleStore,
    private val preferencesRepository: PreferencesRepository,
    private val interstitialProvider: InterstitialProvider,
    versionInfoProvider: VersionInfoProvider,
) : StatefulViewModel<AppStartupState, AppStartupEffect>(
    AppStartupState(false, false, null, versionInfoProvider.versionInfo())
) {

    fun initLifecycleModules() {
        coroutine(Q_2.c) {
            observeLifecycle()
        }
        coroutine(Q_2.c) {
            observeStartup()
        }
    }

    suspend fun onSuccess() {
        // Only the first emitted settings value is read. If onboarding is not completed it wins,
        // and no interstitial is prepared on that path.
        if (!preferencesRepository.settings.first().isOnboardingCompleted) {
            postSideEffect(NavigateToOnboarding)
        } else {
            // The splash placement is requested before NavigateToMain is posted.
            interstitialProvider.prepareInterstitial(
                adPlacement = AdPlacement.SPLASH_SCREEN,
                shouldShow = true
            )
            postSideEffect(NavigateToMain)
        }
    }

    fun startInitialAnimation() {
        coroutine(Q_2.c) {
            animateInitial()
        }
    }

    fun onContentRendered() {
        // This does not start the animation itself: it stores a callback in the shared
        // ContentRenderTracker, replacing any earlier one.
        ContentRenderTracker.onRendered = { startInitialAnimation() }
    }

    override fun onError(coroutineContext: CoroutineContext, exception: Throwable): Boolean {
        // The report result both feeds a failure report in a new coroutine and supplies the
        // returned isUserObservable flag.
        val errorInfo = reportCoreException(exception)
        coroutine(Q_2.c) {
            reportFailure(errorInfo)
        }
        return errorInfo.isUserObservable
    }

    /**
     * Launches both observers again, and nothing here cancels the earlier ones.
     */
    fun onRetryPress() = initLifecycleModules()
}
