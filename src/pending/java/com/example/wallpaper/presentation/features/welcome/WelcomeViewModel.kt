/*
 * Drives the welcome screen: the first state holds the device and version values with the menu and
 * loading both hidden, and construction starts a background call on the interstitial provider with
 * the given dispatcher. Both press handlers run keyed coroutines that turn loading on, then send
 * actions or change state, then turn loading off.
 */
package com.example.wallpaper.presentation.features.welcome

import C0.r_2
import C0.x_2

import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.data.repository.m0_2
import com.example.wallpaper.presentation.ui.util.v_2

import eb.Q_2

import androidx.compose.ui.graphics.PathEffect
import i2.m_2

import io.appmetrica.analytics.AppMetrica

import o6.a_2

import w0.n_2

class WelcomeViewModel(
    private val interstitialProvider: n_2,
    private val preferencesRepository: m0_2,
    val configProvider: C0.m_2,
    private val toolbarNotification: v_2,
    deviceInfoProvider: r_2,
    versionInfoProvider: x_2,
) : StatefulViewModel<m_2, PathEffect>(
    m_2(
        device = deviceInfoProvider.c,
        version =  versionInfoProvider.a(),
        isMenuVisible = false,
        isLoadingVisible = false,
    )
) {

    init {
        coroutine(dispatcher = Q_2.c) {
            interstitialProvider.e()
        }
    }

    /**
     * Compared with the first branch of onContinuePress, this also subscribes the toolbar
     * notification and sends ReloadLastPage before recreating from the splash.
     */
    fun enableToolbar() {
        coroutineUnique(key = "enableToolbar") {
            setLoadingState(true)
            preferencesRepository.setPrivacyAccepted(true)
            toolbarNotification.subscribe()
            sendAction(PathEffect.ReporterOnboardingSetup)
            sendAction(PathEffect.ReloadLastPage)
            navigator.recreateFromSplash()
            setLoadingState(false)
        }
    }

    fun onContinuePress() {
        // The same event name goes both to AppMetrica and to a_2.a().b. Both calls sit outside the
        // coroutine, so every press is reported.
        AppMetrica.reportEvent("Click_ButtonContinue_HiScreen")
        a_2.a().b(null, "Click_ButtonContinue_HiScreen")
        coroutineUnique(key = "onContinuePress") {
            setLoadingState(true)
            // Three outcomes. If no toolbar onboarding is needed, privacy is accepted and
            // onboarding finishes at once. Otherwise the manifest-permission flag chooses the
            // ActivateToolbar action over showing the menu.
            if (!configProvider.isToolbarOnboardNeeded) {
                preferencesRepository.setPrivacyAccepted(true)
                sendAction(PathEffect.ReporterOnboardingSetup)
                navigator.recreateFromSplash()
            } else if (configProvider.isToolbarManifestPermissionEnabled) {
                sendAction(PathEffect.ActivateToolbar)
            } else {
                setMenuState(true)
            }
            setLoadingState(false)
        }
    }
}
