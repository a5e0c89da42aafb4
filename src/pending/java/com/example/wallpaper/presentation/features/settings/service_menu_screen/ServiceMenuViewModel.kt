/*
 * Holds service menu state from a default ServiceMenuState. Creation starts loadServiceMenu on the
 * IO dispatcher, and each UI event goes to handleServiceMenuEvent under a coroutineUnique key.
 */
package com.example.wallpaper.presentation.features.settings.service_menu_screen

import N1.handleServiceMenuEvent
import N1.loadServiceMenu
import P1.ServiceMenuEffect
import P1.ServiceMenuState
import P1.ServiceMenuUiEvent
import Q1.PrepareServiceMenuUseCase
import Q1.SetShopTestStateUseCase
import com.example.wallpaper.common.StatefulViewModel
import kotlinx.coroutines.Dispatchers

class ServiceMenuViewModel(
    private val prepareUseCase: PrepareServiceMenuUseCase,
    private val setShopTestStateUseCase: SetShopTestStateUseCase
) : StatefulViewModel<ServiceMenuState, ServiceMenuEffect>(ServiceMenuState()) {

    init {
        // The load is launched and not awaited, so events may be processed before it finishes.
        coroutine(Dispatchers.IO) { loadServiceMenu(prepareUseCase) }
    }

    fun processUiEvent(uiEvent: ServiceMenuUiEvent) {
        coroutineUnique(uiEvent.toString()) {
            handleServiceMenuEvent(uiEvent)
        }
    }

}
