/*
 * Holds language screen state, starting from a null value, and sends each UI event to
 * handleLanguageEvent through coroutineUnique.
 */
package com.example.wallpaper.presentation.features.settings.language_screen

import J1.handleLanguageEvent
import J1.initLanguage
import L1.LanguageEffect
import L1.LanguageState
import L1.LanguageUiEvent
import M1.LanguageChangeUseCase
import M1.LanguagePrepareUseCase
import com.example.wallpaper.common.StatefulViewModel
import kotlinx.coroutines.runBlocking

class LanguageViewModel(
    private val prepareUseCase: LanguagePrepareUseCase,
    private val changeUseCase: LanguageChangeUseCase
) : StatefulViewModel<LanguageState, LanguageEffect>(LanguageState(null)) {

    init {
        // runBlocking makes the constructor wait until initLanguage returns, so initialization
        // ends before any event can reach processUiEvent.
        runBlocking { initLanguage(prepareUseCase) }
    }

    fun processUiEvent(uiEvent: LanguageUiEvent) {
        coroutineUnique(uiEvent.toString()) {
            handleLanguageEvent(uiEvent)
        }
    }

}
