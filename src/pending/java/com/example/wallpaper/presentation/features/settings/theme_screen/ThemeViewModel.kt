package com.example.wallpaper.presentation.features.settings.theme_screen

import V1.initTheme
import V1.handleThemeEvent

import W1.ThemeEffect
import W1.ThemeEvent
import W1.ThemeState

import X1.ChangeThemeUseCase
import X1.PrepareThemeUseCase

import com.example.wallpaper.common.StatefulViewModel

import eb.Q_2

class ThemeViewModel(
    val prepareUseCase: PrepareThemeUseCase,
    val changeThemeUseCase: ChangeThemeUseCase
) : StatefulViewModel<ThemeState, ThemeEffect>(ThemeState(null)) {

    /**
     * Runs once per instance, at construction, and does not depend on any event passed to
     * processUiEvent.
     */
    init {
        coroutine(Q_2.c) {
            initTheme()
        }
    }

    fun processUiEvent(uiEvent: ThemeEvent) {
        // Keyed by the event so that an identical event is not processed twice at once
        coroutineUnique(uiEvent.toString()) {
            handleThemeEvent(uiEvent)
        }
    }
}
