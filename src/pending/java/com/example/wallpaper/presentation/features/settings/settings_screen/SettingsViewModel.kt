/*
 * Builds settings screen state. On creation it reports a screen event to AppMetrica and Analytics
 * and blocks while the initial settings load. It merges those settings with the current push
 * notification flag through applyInitialState, then launches two observers that receive the same
 * state updater. UI events go to handleSettingsEvent via coroutineUnique.
 */
package com.example.wallpaper.presentation.features.settings.settings_screen

import E1.applyInitialState
import T1.SettingsEffect
import T1.SettingsState
import T1.SettingsUiEvent
import T1.handleSettingsEvent
import U1.ClearCacheUseCase
import U1.PrepareSettingsUseCase
import U1.SetAppToolbarStateUseCase
import U1.SetPushNotificationsStateUseCase
import U1.observePushNotifications
import U1.observeSettings
import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.util.NotificationUtils
import g0.SettingsInitialState
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o6.Analytics
import kotlin.coroutines.EmptyCoroutineContext

class SettingsViewModel(
    prepareUseCase: PrepareSettingsUseCase,
    private val clearCacheUseCase: ClearCacheUseCase,
    private val setAppToolbarStateUseCase: SetAppToolbarStateUseCase,
    private val setPushNotificationsStateUseCase: SetPushNotificationsStateUseCase
) : StatefulViewModel<SettingsState, SettingsEffect>(SettingsState()) {

    init {
        // The scope and the updateState reference are captured once here so the launches at the
        // end of init can pass them on.
        val viewModelScope = coroutineScope
        val updateState = this::updateState

        AppMetrica.reportEvent("Show_Screen_Settings")
        Analytics.getInstance().logEvent(null, "Show_Screen_Settings")

        // The initial settings are loaded synchronously before the screen is shown
        val initialState: SettingsInitialState =
            runBlocking(EmptyCoroutineContext) { prepareUseCase.loadSettingsInitial() }
        // The push notification flag is read once, synchronously, at construction time.
        val isPushNotificationsEnabled = NotificationUtils.isPushNotificationsEnabled()
        // Applied before either observer is launched, so the loaded settings go into the state
        // ahead of anything the observers push.
        updateState {
            applyInitialState(it, initialState, isPushNotificationsEnabled, prepareUseCase)
        }

        // Both observers run in coroutineScope with no explicit dispatcher, and each gets
        // updateState and the prepare use case.
        viewModelScope.launch { observeSettings(updateState, prepareUseCase) }
        viewModelScope.launch {
            observePushNotifications(
                updateState,
                prepareUseCase
            )
        }
    }

    fun processUiEvent(uiEvent: SettingsUiEvent) {
        coroutineUnique(uiEvent.toString()) {
            handleSettingsEvent(uiEvent)
        }
    }

}
